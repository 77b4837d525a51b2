/*
 * Holds ready-made composable lambdas that draw the calendar diary screen's icons and short
 * labels. Each is stored in a val, so every caller gets the same lambda instance. Three draw
 * Material icons whose content descriptions come from string resources. Two have a RowScope
 * receiver, so they can fill Row-based slots such as button content. All colors come from
 * MoodBinUi.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quaremex.mood.R
import com.quaremex.mood.ui.screens.home.design.MoodBinUi

/** Composable lambda singletons for the calendar diary screen. */
object ComposableSingletonsCalendarDiaryScreenKt {
  /**
   * The arguments are positional: content description, then a fixed 24 dp size modifier, then the
   * blue tint.
   */
  internal val lambda_1: @Composable () -> Unit = { Icon(Icons.Filled.Add, stringResource(R.string.cd_add), Modifier.size(24.dp), MoodBinUi.blue);}
  
  /**
   * Only the tint is named, so the icon keeps its default size.
   */
  internal val lambda_2: @Composable () -> Unit = { Icon(Icons.Filled.Search, stringResource(R.string.cd_search), tint = MoodBinUi.navy);}
  
  internal val lambda_3: @Composable () -> Unit = { Icon(Icons.Filled.FilterList, stringResource(R.string.cd_filter), tint = MoodBinUi.navy);}
  
  /**
   * The text is looked up by a raw integer id instead of an R constant, so it only resolves if
   * that id matches this build's generated resources.
   */
  internal val lambda_4: @Composable RowScope.() -> Unit = { Text(stringResource(2131951709), color = MoodBinUi.blue);}
  
  internal val lambda_5: @Composable RowScope.() -> Unit = { Text(stringResource(2131951696), color = MoodBinUi.subtle);}
  
}
