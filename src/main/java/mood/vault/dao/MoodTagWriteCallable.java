/*
 * Applies one update, delete or upsert of a MoodTagEntity through the adapters MoodTagDaoImpl
 * built on its __db, with the variant picking the adapter; each branch begins, marks and ends the
 * transaction in the same order.
 */
package mood.vault.dao;

import com.zaldefen.core.vault.db.VaultDatabase_Impl;
import com.zaldefen.core.vault.db.entity.MoodTagEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one write of a MoodTagEntity inside its own transaction and returns Unit.INSTANCE on
 * success.
 */
public final class MoodTagWriteCallable implements Callable {
    // 0 updates, 1 deletes, other values upsert the entity.
    public final int variant;
    public final MoodTagEntity entity;
    public final MoodTagDaoImpl dao;

    public MoodTagWriteCallable(MoodTagDaoImpl moodTagDaoImpl, MoodTagEntity moodTagEntity, int variant) {
        this.variant = variant;
        this.dao = moodTagDaoImpl;
        this.entity = moodTagEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0: {
                VaultDatabase_Impl db = this.dao.__db;
                db.beginTransaction();
                try {
                    this.dao.__updateAdapterOfMoodTagEntity.handle(this.entity);
                    // Reached only when the adapter returns; if it throws, this mark is skipped
                    // and endTransaction rolls the write back.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Ends the transaction on every path, committing only when it was marked
                    // successful.
                    db.endTransaction();
                }
            }
            case 1: {
                VaultDatabase_Impl db = this.dao.__db;
                db.beginTransaction();
                try {
                    this.dao.__deletionAdapterOfMoodTagEntity.handle(this.entity);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
            default: {
                VaultDatabase_Impl db = this.dao.__db;
                db.beginTransaction();
                try {
                    // The upsertion adapter pairs an insertion adapter with an update adapter;
                    // Room tries the insert first and updates the row when the insert hits a
                    // unique-key conflict.
                    this.dao.tagAdapters.upsert(this.entity);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }
    }
}
