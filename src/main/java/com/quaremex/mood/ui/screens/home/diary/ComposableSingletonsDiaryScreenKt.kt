/*
 * Holds ready-made composable lambdas with the diary screen's fixed Chinese text: a title, labels
 * and placeholders for an optional trigger field and the diary body, and a heading for recent
 * entries. The strings are literals rather than resources, so they do not change with the device
 * locale.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Composable lambda singletons for the diary screen. */
object ComposableSingletonsDiaryScreenKt {
  internal val lambda_1: @Composable () -> Unit = { Text("心情日记");}
  
  internal val lambda_2: @Composable () -> Unit = { Text("触发事件（可选）");}
  
  internal val lambda_3: @Composable () -> Unit = { Text("是什么引发了这种情绪？");}
  
  internal val lambda_4: @Composable () -> Unit = { Text("日记");}
  
  internal val lambda_5: @Composable () -> Unit = { Text("写下你的感受...");}
  
  /**
   * The LazyItemScope receiver makes this usable as a lazy-list item. The 16 dp top padding adds
   * space above the heading.
   */
  internal val lambda_6: @Composable LazyItemScope.() -> Unit = { Text("最近的日记", modifier = Modifier.padding(top = 16.dp), fontSize = 18.sp, fontWeight = FontWeight.Medium);}
  
}
