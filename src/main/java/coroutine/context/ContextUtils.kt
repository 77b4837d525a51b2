/*
 * Small helpers. One group handles a single context element: lookup by key, removal by key, and
 * merging an element with a whole context. Another maps a KClass to its Java class, boxing
 * primitives. A third makes read-only copies of lists and maps. The last group derives flag values
 * from a float matrix and from font inputs.
 */
package coroutine.context

import W0.f_2
import x1.t_2
import x1.x_2
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

@JvmField
var firstInstance: f_2? = null

@JvmField
var secondInstance: f_2? = null

@JvmField
var thirdInstance: f_2? = null

@JvmField
var fourthInstance: f_2? = null

@JvmField
var fifthInstance: f_2? = null

@JvmField
var sixthInstance: f_2? = null

@JvmField
var seventhInstance: f_2? = null

// bit 0: elements 12..15 are (0, 0, 0, 1); bit 1: the upper 3x3 block is the identity
fun matrixIdentityFlags(values: FloatArray): Int {
    // Arrays shorter than 16 give 0. Indices 3, 7 and 11 are never checked. An identity 4x4 gives
    // 1 or (1 shl 1) = 3.
    var flags = 0
    if (values.size >= 16) {
        val isIdentity3x3 = if (values[0] == 1.0f && values[1] == 0.0f && values[2] == 0.0f &&
            values[4] == 0.0f && values[5] == 1.0f && values[6] == 0.0f &&
            values[8] == 0.0f && values[9] == 0.0f && values[10] == 1.0f) 1 else 0
        if (values[12] == 0.0f && values[13] == 0.0f && values[14] == 0.0f && values[15] == 1.0f) {
            flags = 1
        }
        flags = flags or (isIdentity3x3 shl 1)
    }
    return flags
}

internal fun getElementForKey(context: Element, key: Key<*>): Element? {
    // A single element answers only for its own key.
    return context.takeIf { it.key == key }
}

// 1 = weight reaches the reference weight, 2 = italic style, 3 = both
fun typefaceStyle(fontWeight: x_2, fontStyle: Int): Int {
    val isBold = fontWeight.a(x_2.h) >= 0
    val isItalic = t_2.a(fontStyle, 1)
    return when {
        // Both conditions are tested first, so a bold italic input yields 3 rather than 1.
        isItalic && isBold -> 3
        isBold -> 1
        isItalic -> 2
        else -> 0
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> javaClassOf(kClass: KClass<T>): Class<T> {
    // The cast assumes the KClass is backed by a Java class; any other implementation fails with
    // ClassCastException.
    return (kClass as ClassBasedDeclarationContainer).jClass as Class<T>
}

// Primitive classes are mapped to their boxed counterparts
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> javaObjectTypeOf(kClass: KClass<T>): Class<T> {
    val jClass = (kClass as ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) {
        return jClass as Class<T>
    }
    // For example, Int::class has the Java class named "int", which maps to java.lang.Integer.
    return when (jClass.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> jClass
    } as Class<T>
}

internal fun minusKeyOf(context: Element, key: Key<*>): CoroutineContext {
    // Removing the element's own key leaves the empty context; any other key leaves the element
    // unchanged.
    return if (context.key == key) EmptyCoroutineContext else context
}

internal fun plusElement(element: Element, context: CoroutineContext): CoroutineContext {
    return if (context === EmptyCoroutineContext) {
        element
    } else context.fold<CoroutineContext>(element) { acc, next ->
        val removed = acc.minusKey(next.key)
        if (removed === EmptyCoroutineContext) next else CombinedContext(removed, next)
    }
}

fun <T> toReadOnlyList(list: ArrayList<T>): List<T> {
    return when (list.size) {
        0 -> emptyList()
        1 -> Collections.singletonList(list.first())
        else -> Collections.unmodifiableList(ArrayList(list))
    }
}

fun <K, V> toReadOnlyMap(map: Map<K, V>): Map<K, V> {
    return when (map.size) {
        0 -> emptyMap()
        1 -> {
            val entry = map.entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> Collections.unmodifiableMap(LinkedHashMap(map))
    }
}
