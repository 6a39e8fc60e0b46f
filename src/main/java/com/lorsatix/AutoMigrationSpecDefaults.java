/*
 * Static post-migration hook that takes a spec and a database and does nothing with either.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrationSpecDefaults {
    public static void onPostMigrate(AutoMigrationSpec spec, @NonNull SupportSQLiteDatabase database) {}
}
