/*
 * Applies one Room schema upgrade step per instance, chosen by the variant number. The constructor
 * turns the variant into the start and end versions that Room matches against, and migrate runs
 * the one SQL statement for that step. Variants 0 to 3 together move the database from version 38
 * to 42: they create the TravelTip table, then add nullable columns to TravelTip and City.
 */
package app.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class CityTravelMigration extends Migration {
    public final int variant;

    public CityTravelMigration(int variant)
    {
        // Each variant covers one schema version step; any other value is the 38 -> 39 step
        super(variant == 1 ? 39 : variant == 2 ? 40 : variant == 3 ? 41 : 38,
                variant == 1 ? 40 : variant == 2 ? 41 : variant == 3 ? 42 : 39);
        this.variant = variant;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Each case has to match the version pair the constructor chose for the same variant.
        switch (variant) {
            case 0:
                ((FrameworkSQLiteDatabase) database).execSQL("CREATE TABLE IF NOT EXISTS `TravelTip` (`question` TEXT NOT NULL, `answer` TEXT NOT NULL, `date` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`question`))");
                break;
            case 1:
                ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE `TravelTip` ADD COLUMN `place` TEXT DEFAULT NULL");
                break;
            case 2:
                ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE `City` ADD COLUMN `weather` TEXT DEFAULT NULL");
                break;
            // Variant 3, which is registered as 41 to 42, runs here.
            default:
                ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE `City` ADD COLUMN `omioId` INTEGER DEFAULT NULL");
                break;
            
        }
           
    }
}
