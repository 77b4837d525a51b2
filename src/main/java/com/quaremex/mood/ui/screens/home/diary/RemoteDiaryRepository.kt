/*
 * Wraps four diary HTTP endpoints as suspend calls that run on the IO dispatcher, each awaiting an
 * RxHttp request and unwrapping a BaseResponse. Every method checks isSuccess and otherwise throws
 * IllegalStateException carrying the server message, so callers must catch failures. Server
 * entries become DiaryEntity through toEntity, and upsert sends the entity's fields with
 * created_at rendered as a local date-time string. The class holds no state between calls.
 */
package com.quaremex.mood.ui.screens.home.diary

import com.google.gson.Gson
import com.zaldefen.core.net.model.BaseResponse
import com.zaldefen.core.vault.db.entity.DiaryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.RxHttp
import rxhttp.toAwait
import java.time.YearMonth

class RemoteDiaryRepository {
    /**
     * Sends the year and the numeric month as query parameters, so March goes out as month=3; a
     * successful response with null data yields an empty list, not an error.
     */
    suspend fun fetchMonth(month: YearMonth): List<DiaryEntity> = withContext(Dispatchers.IO) {
        val response = RxHttp.get("/diary/month")
            .add("year", month.year)
            .add("month", month.monthValue)
            .toAwait<BaseResponse<List<RemoteDiaryEntry>>>()
            .await()
        if (!response.isSuccess()) {
            throw IllegalStateException(response.message.toString())
        }
        response.data.orEmpty().map { it.toEntity() }
    }

    /**
     * The request goes out as a Gson JSON body; even a successful response throws when aiSummary
     * is missing or blank, so a returned string is never blank.
     */
    suspend fun generateAiReview(request: DiaryReviewRequest): String = withContext(Dispatchers.IO) {
        val response = RxHttp.postJson("/diary/review")
            .addAll(Gson().toJson(request))
            .toAwait<BaseResponse<DiaryReviewResponse>>()
            .await()
        if (!response.isSuccess()) {
            throw IllegalStateException(response.message.toString())
        }
        response.data?.aiSummary?.takeIf { it.isNotBlank() } ?: throw IllegalStateException("AI 复盘结果为空")
    }

    /**
     * A blank type is sent as "Markdown", and created_at epoch millis are sent as an ISO local
     * date-time in the device's zone rather than as a number.
     */
    suspend fun upsertDiary(entity: DiaryEntity): DiaryEntity = withContext(Dispatchers.IO) {
        val body = DiaryUpsertRequest(
            diaryId = entity.diary_id,
            diaryDate = entity.date,
            title = entity.title,
            type = entity.type.ifBlank { "Markdown" },
            moodTag = entity.mood_tag,
            intensity = entity.intensity,
            triggerEvent = entity.trigger_event,
            content = entity.content,
            aiSummary = entity.ai_summary,
            sessionId = entity.session_id,
            createdAt = entity.created_at.asLocalDateTimeString()
        )
        val response = RxHttp.postJson("/diary/upsert")
            .addAll(Gson().toJson(body))
            .toAwait<BaseResponse<RemoteDiaryEntry>>()
            .await()
        if (!response.isSuccess()) {
            throw IllegalStateException(response.message.toString())
        }
        // Fall back to the local entry when the server returns no data
        response.data?.toEntity() ?: entity
    }

    /**
     * Sends only the diaryId and returns nothing on success; a failed response throws like the
     * other calls.
     */
    suspend fun deleteDiary(diaryId: String) = withContext(Dispatchers.IO) {
        val response = RxHttp.postJson("/diary/delete")
            .add("diaryId", diaryId)
            .toAwait<BaseResponse<Unit>>()
            .await()
        if (!response.isSuccess()) {
            throw IllegalStateException(response.message.toString())
        }
    }
}
