package com.quaremex.mood.ui.screens.home.chat.repository

// 话题数据类
data class ChatTopic(
    val id: String,
    val title: String,
    val prompt: String,
    val icon: Int? = null,
)
