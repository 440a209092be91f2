package dralalio.launcher.savesystem;

import androidx.room.RoomDatabase;

import app.launcher.ActivityDao;
import app.launcher.AppDao;
import app.launcher.BatchDatabase;
import app.launcher.CustomIconDao;
import app.launcher.FeedRepository;
import app.launcher.ShortcutDatabase;
import app.launcher.SurveyDao;
import app.launcher.TimeSlotProvider;
import app.launcher.WidgetItemDao;

/**
 * The launcher's Room database, file "DataBase", built by DatabaseLoader with the migrations from
 * version 40 up. Room instantiates Database_Impl.
 */
public abstract class Database extends RoomDatabase {
    public abstract AppDao appDao();

    public abstract ShortcutDatabase shortcutDao();

    public abstract WidgetItemDao widgetDao();

    public abstract BatchDatabase notificationDao();

    public abstract CustomIconDao customIconDao();

    public abstract ActivityDao activityDao();

    public abstract SurveyDao surveyDao();

    public abstract FeedRepository feedDao();

    public abstract TimeSlotProvider launchDao();
}
