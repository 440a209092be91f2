/*
 * Click listener whose behaviour depends on an integer mode fixed at construction, with both
 * branches working on the same WeatherRepository2. Mode 0 registers a WeakTargetTask with the
 * repository's location settings. Every other mode reads the metric-units setting and posts a
 * ToggleTask carrying that value to the repository's task runner.
 */
package app.launcher;

import android.view.View;

public final class ClickHandler3 implements View.OnClickListener {
    public final int mode;
    public final WeatherRepository2 owner;

    public ClickHandler3(WeatherRepository2 weatherRepository2, int mode) {
        this.mode = mode;
        this.owner = weatherRepository2;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                WeatherRepository2 weatherRepository2 = this.owner;
                WeakTargetTask weakCallbackTask = new WeakTargetTask(weatherRepository2, null);
                ((EasterEggHost) weatherRepository2.locationSettings).register(weakCallbackTask);
                return;
            }
            default: {
                WeatherRepository2 weatherRepository2 = this.owner;
                // The setting is read when the click happens, so the posted task carries the value
                // current at that moment.
                boolean shouldUseMetricUnits = ((BooleanSetting) weatherRepository2.metricSetting).getValue();
                ToggleTask toggleTask = new ToggleTask(shouldUseMetricUnits, weatherRepository2, 5);
                ((TaskRunner) weatherRepository2.taskRunner).post(toggleTask);
                return;
            }
        }
    }
}
