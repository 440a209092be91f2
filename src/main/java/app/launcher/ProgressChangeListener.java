/*
 * Forwards SeekBar values to a SeekBarListener: with false while the user drags, and with true
 * plus the final progress when the touch ends.
 */
package app.launcher;

import android.widget.SeekBar;

public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarListener owner;

    public ProgressChangeListener(SeekBarListener seekbarlistener) { owner = seekbarlistener; }

    @Override
    public final void onProgressChanged(SeekBar seekbar, int value, boolean changed) {
        // Changes not made by the user, such as setProgress calls, are ignored.
        if (changed) { 
            Integer integer1 = value;
            Boolean flag = false;
            owner.onValueChanged(integer1, flag);
        } 
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar) { }

    @Override
    public final void onStopTrackingTouch(SeekBar seekbar) { 
        Integer integer = seekbar.getProgress();
        Boolean flag = true;
        owner.onValueChanged(integer, flag);
    }
}
