/*
 * A bottom sheet that lists items through an ItemAdapter and redraws them whenever the host
 * reports a time update. The constructor builds the adapter and then links the sheet both ways: it
 * joins the host's listener list and stores itself in the weather card's dialog field. dismiss
 * undoes both links before closing, so updates stop reaching a closed sheet.
 */
package app.launcher;

import android.view.ContextThemeWrapper;
import b.ItemAdapter;

import dralalio.launcher.R;

public final class CalendarDialog extends RecyclerSheet implements TimeListener {
    public final ItemData host;
    public final ItemAdapter adapter;

    public CalendarDialog(ActivityContext activityContext, WeatherCard weatherCard, FeatureSwitches featureSwitches, WidgetController widgetController, ItemData itemData, ClockSource clockSource) {
        super(activityContext, weatherCard, featureSwitches, R.string.calendar_dialog_title, 16);
        this.host = itemData;
        ConditionCodeType conditionCodeTypeByName = ConditionCodeMapper.INSTANCE;
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper((HostActivity) activityContext, R.style.WeatherOnBackground);
        boolean nightStyle = true;
        // Night styling needs all three: the card is not loading, the debug flag is on, and the
        // activity is in night mode; any one failing sets it to false.
        if (weatherCard.isLoading || !BuildFlags.debug || !ColorUtils.isNightMode((HostActivity) activityContext)) {
            nightStyle = false;
        }
        this.adapter = new ItemAdapter(weatherCard, nightStyle, contextThemeWrapper, widgetController, clockSource.sourceData, clockSource.scope, clockSource.marker, clockSource.launcher, clockSource.checker, clockSource.session, clockSource.reporter, clockSource.format, clockSource.dialogHost, clockSource.controllerRef);
        ((ClockDisplay) this.host).listeners.add(this);
        this.recyclerView.setAdapter(this.adapter);
        weatherCard.dialog = this;
    }

    @Override
    public final void dismiss() {
        ((WeatherCard) this.owner).dialog = null;
        ((ClockDisplay) this.host).listeners.remove(this);
        // The adapter is marked dismissed before the sheet closes.
        ItemAdapter itemAdapter = this.adapter;
        itemAdapter.dismissed = true;
        super.dismiss();
    }

    @Override
    public final void onTimeUpdate(long time) {
        ((WeatherCard) this.owner).update();
        this.adapter.rebuildItems();
    }
}
