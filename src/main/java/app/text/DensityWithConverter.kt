/*
 * A Density whose Sp-to-Px and Px-to-Sp conversions are delegated to a ScaleConverter instead of
 * being computed from fontScale.
 */
package app.text

import app.fontscale.ScaleConverter
import app.units.TextUnits

internal data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: ScaleConverter
) : Density {
    /**
     * Any unit that is not Sp throws IllegalStateException. Only the unpacked numeric value
     * reaches the converter.
     */
    override fun toPx(pdfUnit: Long): Float {
        // 4294967296L is the Sp unit type
        if (!FontFamilyEntry.isSame(ParagraphDefaults.unitType(pdfUnit), 4294967296L)) {
            throw IllegalStateException("Only Sp can convert to Px".toString())
        }
        return this.converter.convertFromSp(ParagraphDefaults.unitValue(pdfUnit))
    }

    override fun toSp(px: Float): Long {
        // The result is packed with the Sp unit type, which is the only unit toPx accepts.
        return TextUnits.of(this.converter.convertToSp(px), 4294967296L)
    }
}
