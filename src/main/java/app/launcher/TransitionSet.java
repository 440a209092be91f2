/*
 * Groups child Transition2 objects and runs them either all at once (playTogether) or one after
 * another. Setters record in changeFlags which settings were applied to the set (1 interpolator, 2
 * pause, 4 propagation, 8 epicenter) and forward them to the current children, and addTransition
 * replays the flagged ones onto children added later. calculateTotalDuration fills totalDuration
 * and, in sequence mode, each child's startOffset, which seek then uses to turn set time into
 * child time. Lifecycle calls (capture, pause, resume, scene root, end time) are passed on to
 * every child, and clone copies the children as well.
 */
package app.launcher;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionSet extends Transition2 {
    /**
     * Bit set of the settings applied to this set that addTransition copies onto each new child.
     */
    public int changeFlags;
    /**
     * Set by start to the number of children when the run begins.
     */
    public int childCount;
    public boolean playTogether;
    public boolean started;
    /**
     * Children in play order; sequence mode starts them in this order and seek depends on it.
     */
    public ArrayList transitions;

    /**
     * The new child gets this set as parent, the set's start delay if it is non-negative, and each
     * setting whose bit is in changeFlags.
     */
    public final void addTransition(Transition2 transition) {
        this.transitions.add(transition);
        transition.parent = this;
        final long j = this.startDelay;
        if (j >= 0) {
            transition.setStartDelay(j);
        }
        if ((this.changeFlags & 1) != 0) {
            transition.setInterpolator(this.interpolator);
        }
        if ((this.changeFlags & 2) != 0) {
            transition.pauseAnimators();
        }
        if ((this.changeFlags & 4) != 0) {
            transition.setPropagation(this.propagation);
        }
        if ((this.changeFlags & 8) != 0) {
            transition.setEpicenterCallback(null);
        }
    }

    @Override
    public final String toStringIndented(String str) {
        String stringIndented = super.toStringIndented(str);
        int i2 = 0;
        while (i2 < this.transitions.size()) {
            int i3 = i2 + 1;
            stringIndented = stringIndented + "\n" + ((Transition2) this.transitions.get(i2)).toStringIndented(str + "  ");
            i2 = i3;
        }
        return stringIndented;
    }

    @Override
    public final Transition2 setPathMotion(EventListener2 eventListener2) {
        super.setPathMotion(eventListener2);
        return this;
    }

    @Override
    public final void setDuration(long j) {
        this.duration = j;
    }

    @Override
    public final void setEpicenterCallback(LazyFactory lazyFactory) {
        this.changeFlags |= 8;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) this.transitions.get(i)).setEpicenterCallback(lazyFactory);
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator timeInterpolator) {
        // The null check lets this run while the list is still unassigned; the interpolator is
        // kept on the set either way for later children.
        this.changeFlags |= 1;
        ArrayList arrayList = this.transitions;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((Transition2) this.transitions.get(i)).setInterpolator(timeInterpolator);
            }
        }
        this.interpolator = timeInterpolator;
    }

    @Override
    public final void setPropagation(TransitionPropagation transitionPropagation) {
        super.setPropagation(transitionPropagation);
        this.changeFlags |= 4;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); i++) {
                ((Transition2) this.transitions.get(i)).setPropagation(transitionPropagation);
            }
        }
    }

    @Override
    public final void setStartDelay(long j) {
        // A negative delay is stored on the set but is not passed to the children.
        this.startDelay = j;
        if (j >= 0) {
            ArrayList arrayList = this.transitions;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((Transition2) this.transitions.get(i)).setStartDelay(j);
                }
            }
        }
    }

    @Override
    public final void pauseAnimators() {
        // Flag 2 makes children added later start out paused as well.
        this.changeFlags |= 2;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) this.transitions.get(i)).pauseAnimators();
        }
    }

    @Override
    public final void resumeAnimators() {
        super.resumeAnimators();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) this.transitions.get(i)).resumeAnimators();
        }
    }

    @Override
    public final void setSceneRoot(ViewGroup viewGroup) {
        super.setSceneRoot(viewGroup);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) this.transitions.get(i)).setSceneRoot(viewGroup);
        }
    }

    @Override
    public final void calculateTotalDuration() {
        this.totalDuration = 0;
        TransitionEventListener listener = new TransitionEventListener(this, 0);
        for (int i = 0; i < this.transitions.size(); i++) {
            Transition2 transition2 = (Transition2) this.transitions.get(i);
            transition2.addListener(listener);
            transition2.calculateTotalDuration();
            long j = transition2.totalDuration;
            if (this.playTogether) {
                this.totalDuration = Math.max(this.totalDuration, j);
            } else {
                transition2.startOffset = this.totalDuration;
                this.totalDuration = j + this.totalDuration;
            }
        }
    }

    @Override
    public final void setEndTime(TransitionValues transitionValues) {
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) this.transitions.get(i)).setEndTime(transitionValues);
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        // Only when the set targets the view: each child that also targets it captures values and
        // is recorded in targetedTransitions.
        if (isValidTarget(transitionValues.view)) {
            ArrayList arrayList = this.transitions;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Transition2 transition2 = (Transition2) arrayList.get(i);
                if (transition2.isValidTarget(transitionValues.view)) {
                    transition2.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition2);
                }
            }
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        // Same filtering as captureStartValues, applied to end values.
        if (isValidTarget(transitionValues.view)) {
            ArrayList arrayList = this.transitions;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Transition2 transition2 = (Transition2) arrayList.get(i);
                if (transition2.isValidTarget(transitionValues.view)) {
                    transition2.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition2);
                }
            }
        }
    }

    @Override
    public final void pause(View view) {
        super.pause(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) this.transitions.get(i)).pause(view);
        }
    }

    @Override
    public final boolean hasAnimators() {
        for (int i = 0; i < this.transitions.size(); i++) {
            if (((Transition2) this.transitions.get(i)).hasAnimators()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void start() {
        if (this.transitions.isEmpty()) {
            startTransition();
            endTransition();
            return;
        }
        final TransitionEventListener listener = new TransitionEventListener();
        listener.transitionSet = this;
        ArrayList arrayList = this.transitions;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) arrayList.get(i)).addListener(listener);
        }
        // Sequence mode only starts the first child here; the others are started through the
        // chained listeners below.
        this.childCount = this.transitions.size();
        if (this.playTogether) {
            ArrayList children = this.transitions;
            int childTotal = children.size();
            for (int i = 0; i < childTotal; i++) {
                ((Transition2) children.get(i)).start();
            }
            return;
        }
        // Each child starts the next one once it has finished
        for (int i = 1; i < this.transitions.size(); i++) {
            ((Transition2) this.transitions.get(i - 1)).addListener(new TransitionEventListener((Transition2) this.transitions.get(i), 2));
        }
        Transition2 first = (Transition2) this.transitions.get(0);
        if (first != null) {
            first.start();
        }
    }

    @Override
    public final void seek(long j, long j2) {
        long j3 = this.totalDuration;
        if (this.parent == null || (j >= 0 || j2 >= 0) && (j <= j3 || j2 <= j3)) {
            int i = 0;
            boolean z;
            if (j < j2) {
                z = true;
            } else {
                z = false;
            }
            // The start event fires when crossing into the range: from below 0 moving forward, or
            // from past the end moving back.
            if (j >= 0 && j2 < 0 || j <= j3 && j2 > j3) {
                this.reversing = false;
                dispatchEvent(this, ResultCallback3.ON_START, z);
            }
            if (!this.playTogether) {
                // Find the first child whose start offset lies after the previous time
                int i1 = 1;
                while (true) {
                    if (i1 >= this.transitions.size()) {
                        i1 = this.transitions.size();
                        break;
                    }
                    if (((Transition2) this.transitions.get(i1)).startOffset > j2) {
                        break;
                    }
                    i1++;
                }
                // i2 is the child active at the previous time. With offsets 0, 100 and 300 and j2
                // = 150, the search stops at index 2, so i2 = 1.
                int i2 = i1 - 1;
                // Moving forward (or staying), children from i2 on are seeked with times relative
                // to their offsets until one starts after j. With j2 = 150 and j = 320, child 1
                // gets (220, 50) and child 2 gets (20, -150).
                if (j >= j2) {
                    for (; i2 < this.transitions.size(); i2++) {
                        Transition2 transition2 = (Transition2) this.transitions.get(i2);
                        long startOffset = transition2.startOffset;
                        long childTime = j - startOffset;
                        if (childTime < 0) {
                            break;
                        }
                        transition2.seek(childTime, j2 - startOffset);
                    }
                } else {
                    // Moving back, children from i2 down are seeked until one starts at or before
                    // j. With j2 = 150 and j = 50, child 1 gets (-50, 50), then child 0 gets (50,
                    // 150) and the loop stops.
                    for (; i2 >= 0; i2--) {
                        Transition2 transition2 = (Transition2) this.transitions.get(i2);
                        long startOffset = transition2.startOffset;
                        long childTime = j - startOffset;
                        transition2.seek(childTime, j2 - startOffset);
                        if (childTime >= 0) {
                            break;
                        }
                    }
                }
            } else {
                // Children played together all share the set's timeline, so they get the same two
                // times.
                for (; i < this.transitions.size(); i++) {
                    ((Transition2) this.transitions.get(i)).seek(j, j2);
                }
            }
            // The end event fires when a nested set leaves its range; reversing becomes true only
            // when passing the end moving forward.
            if (this.parent != null && (j > j3 && j2 <= j3 || j < 0 && j2 >= 0)) {
                if (j > j3) {
                    this.reversing = true;
                }
                dispatchEvent(this, ResultCallback3.ON_END, z);
            }
        }
    }

    @Override
    public final void createAnimators(ViewGroup viewGroup, AnimationEvent animationEvent, AnimationEvent animationEvent2, ArrayList arrayList, ArrayList arrayList2) {
        long j = this.duration;
        int size = this.transitions.size();
        int i = 0;
        while (i < size) {
            Transition2 transition2 = (Transition2) this.transitions.get(i);
            if (j > 0) {
                if (this.playTogether || i == 0) {
                    if (transition2.duration > 0) {
                        transition2.setDuration(transition2.duration + j);
                    } else {
                        transition2.setDuration(j);
                    }
                }
            }
            transition2.createAnimators(viewGroup, animationEvent, animationEvent2, arrayList, arrayList2);
            i++;
        }
    }

    @Override
    public final Transition2 clone() {
        TransitionSet transitionSet = (TransitionSet) super.clone();
        transitionSet.transitions = new ArrayList();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            Transition2 clone = ((Transition2) this.transitions.get(i)).clone();
            transitionSet.transitions.add(clone);
            clone.parent = transitionSet;
        }
        return transitionSet;
    }
}
