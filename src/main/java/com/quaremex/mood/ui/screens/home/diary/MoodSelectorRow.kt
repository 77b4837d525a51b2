/*
 * Lays out a padded column with a section title and a horizontal LazyRow with one MoodIconOption
 * per mood tag. invoke passes its row scope to the companion's buildMoodRow. buildMoodRow marks a
 * tag as selected by comparing its name with selectedMood and reports that name through
 * onMoodSelected on tap. Selection therefore works by name, while list identity uses the tag id
 * from tagKey.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quaremex.mood.R
import com.quaremex.mood.ui.screens.home.design.SectionTitle
import com.quaremex.mood.ui.screens.home.moodtag.MoodTag

/**
 * Section title followed by a horizontal row of selectable mood tags.
 */
internal class MoodSelectorRow(
    private val moodTags: List<MoodTag>,
    private val selectedMood: String,
    private val onMoodSelected: (String) -> Unit
) {

    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            SectionTitle(stringResource(R.string.calendar_mood_section_title))
            Spacer(Modifier.height(10.dp))
            // The row scrolls sideways when the tags are wider than the screen, with 10 dp between
            // options.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                content = { buildMoodRow(moodTags, selectedMood, onMoodSelected, this) }
            )
        }
    }

    companion object {

        /**
         * One option per tag, keyed by the tag id; a tag is selected when its name matches.
         */
        fun buildMoodRow(
            moodTags: List<MoodTag>,
            selectedMood: String,
            onMoodSelected: (String) -> Unit,
            lazyRow: LazyListScope,
        ) {
            with(lazyRow) {
                // Compose needs lazy keys to be unique within one list, so two tags with the same
                // id cannot share this row. Two tags with the same name would both show as
                // selected.
                items(moodTags, key = { tagKey(it) }) { tag ->
                    val selected = selectedMood == tag.name
                    MoodIconOption(
                        tag,
                        selected,
                        { onMoodSelected(tag.name) }
                    )
                }
            }
        }

        /**
         * Typed as Any because that is the key type LazyRow accepts.
         */
        fun tagKey(tag: MoodTag): Any = tag.id
    }
}
