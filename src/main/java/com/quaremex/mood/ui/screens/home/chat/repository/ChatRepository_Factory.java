/*
 * Supplies ChatRepository instances for dependency injection: the factory keeps a ChatDao provider
 * and, on each get(), pulls a DAO from it and builds a new repository through newInstance.
 */
package com.quaremex.mood.ui.screens.home.chat.repository;

import dagger.internal.Factory;

import mood.vault.dao.ChatDao;

import javax.inject.Provider;

public final class ChatRepository_Factory implements Factory {
    private final Provider chatDaoProvider;

    public ChatRepository_Factory(Provider chatDaoProvider) {
        this.chatDaoProvider = chatDaoProvider;
    }

    public static ChatRepository_Factory create(Provider chatDaoProvider) {
        return new ChatRepository_Factory(chatDaoProvider);
    }

    public static ChatRepository newInstance(ChatDao chatDao) {
        return new ChatRepository(chatDao);
    }

    @Override
    public ChatRepository get() {
        // The cast throws ClassCastException if the provider yields anything other than a ChatDao.
        return newInstance((ChatDao) this.chatDaoProvider.get());
    }
}
