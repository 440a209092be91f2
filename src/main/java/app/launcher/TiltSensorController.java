/*
 * Tilts a view in X and Y from the game rotation vector sensor, with two springs and two
 * animators. start registers for sensor events and starts the settle and wobble animators. Each
 * sensor event adds its angle change to pitch and roll, and applyRotation turns them into view
 * rotations. When the device rests after a move, reset clears all angle state, sends both springs
 * to targets and pauses sensor handling and the wobble. onSpringFinished lifts the pause once
 * neither spring is active.
 */
package app.launcher;

import androidx.core.content.ContextCompat;
import android.animation.ValueAnimator;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;

public final class TiltSensorController implements SensorEventListener, SpringListener {
    public static final TiltSensorControllerCompanion Companion = new TiltSensorControllerCompanion();
    public final View hostView;
    public final SensorManager sensorManager;
    public final Sensor rotationSensor;
    public final float[] rotationMatrix;
    public final float[] angleChange;
    public final float[] previousMatrix;
    public final PanelController pitchSpring;
    public final PanelController rollSpring;
    public final ValueAnimator wobbleAnimator;
    public final ValueAnimator settleAnimator;
    public boolean started;
    public boolean paused;
    public float pitch;
    public float roll;
    public float baseRotationX;
    public float baseRotationY;
    public float zAngle;
    public boolean resetEnabled;
    public float pitchBias;
    public float rollBias;
    public long lastTimestamp;
    public long cooldownUntil;
    public final float maxFlingVelocity;
    public VelocityTracker velocityTracker;
    public final AnimationTask animationTask;

    private static final float PITCH_RESPONSE = 50.0f;
    private static final float DAMPING = 0.3f;
    private static final float MAX_DEGREES = 0.7853982f;
    private static final double WOBBLE_AMPLITUDE = 0.1;
    private static final float TORQUE_SCALE = 180.0f;

    // Angle change per nanosecond below which the device counts as at rest.
    private static final double AT_REST_THRESHOLD = 2.0E-10;

    // 200 ms in nanoseconds.
    private static final long RESET_COOLDOWN_NANOS = 200_000_000L;

    public TiltSensorController(Context context, View targetView, ControllerRef controllerRef) {
        this.hostView = targetView;
        Object service = ContextCompat.getSystemService(context, SensorManager.class);
        if (service == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.sensorManager = (SensorManager) service;
        // getDefaultSensor returns null on devices without this sensor, and start checks for that
        // before registering.
        this.rotationSensor = sensorManager.getDefaultSensor(15); // 15 = Sensor.TYPE_GAME_ROTATION_VECTOR
        this.rotationMatrix = new float[9];
        this.angleChange = new float[3];
        this.previousMatrix = new float[9];
        // -1 means no cooldown is armed, so a resting device does not reset until a movement has
        // set a deadline.
        this.cooldownUntil = -1L;
        this.resetEnabled = true;
        this.velocityTracker = VelocityTracker.obtain();

        final ControllerRef ref = controllerRef;

        // The reference must really be an AnimationHost, or this cast throws ClassCastException.
        this.animationTask = ((AnimationHost) ref).createTask(1, new ActionHandler(18));

        // Wobble animator: 2PI down to 0 over 7 s, linear, repeating forever.
        ValueAnimator wobble = ValueAnimator.ofFloat(TWO_PI, 0f);
        wobble.setDuration(7000);
        wobble.setInterpolator(null); // linear
        wobble.setRepeatCount(ValueAnimator.INFINITE);
        wobble.setRepeatMode(ValueAnimator.RESTART);
        wobble.addUpdateListener(new AnimationUpdater(this, 0));
        this.wobbleAnimator = wobble;

        // Settle animator: 0 to 1 over 3 s.
        ValueAnimator settle = ValueAnimator.ofFloat(0f, 1.0f);
        settle.setDuration(3000);
        settle.setInterpolator(AnimationInterpolators.SETTLE);
        settle.addUpdateListener(new AnimationUpdater(this, 1));
        this.settleAnimator = settle;

        // Spring parameters shared by the pitch and roll springs.
        SpringParams sharedParams = new SpringParams(0.0f);
        // One SpringParams instance is given to both springs below, so its damping and stiffness
        // always apply to pitch and roll alike.
        sharedParams.setDamping(DAMPING);
        sharedParams.setStiffness(PITCH_RESPONSE);

        // Both springs animate the target view and report back to this listener.
        PanelController pitch = new PanelController(targetView, PanelController.PITCH_PROPERTY);
        pitch.spring = sharedParams;
        // Both springs report completion to onSpringFinished, which waits until neither is active.
        pitch.addListener(this);
        this.pitchSpring = pitch;

        PanelController roll = new PanelController(targetView, PanelController.ROLL_PROPERTY);
        roll.spring = sharedParams;
        roll.addListener(this);
        this.rollSpring = roll;

        // Holders for the touch listener's drag state.
        FloatHolder velocityXHolder = new FloatHolder();
        FloatHolder velocityYHolder = new FloatHolder();
        FloatHolder flingBiasXHolder = new FloatHolder();
        FloatHolder flingBiasYHolder = new FloatHolder();

        float density = context.getResources().getDisplayMetrics().density;
        this.maxFlingVelocity =
                (float) ViewConfiguration.get(context).getScaledMaximumFlingVelocity();

        // Only install the touch listener when animations are enabled.
        if (ActivityOptionsFactory.animatorDurationScale == 0f) {
            // With animations off, the constructor returns here without a touch listener. All
            // final fields are already assigned above, as Java requires before an early
            // constructor return.
            return;
        }
        targetView.setOnTouchListener(new TiltTouchListener(
                this, velocityXHolder, velocityYHolder,
                flingBiasXHolder, flingBiasYHolder, density));
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // paused is set by reset and cleared by onSpringFinished, so sensor events are dropped
        // while the springs run.
        if (paused) return;
        if (event == null) return;
        if (event.sensor.getType() != Sensor.TYPE_GAME_ROTATION_VECTOR) return;

        // Convert game rotation vector to a 3x3 rotation matrix.
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        // angleChange gets the rotation between the previous and current matrices. The copy below
        // must follow this call, so the next event measures only its own change.
        SensorManager.getAngleChange(angleChange, rotationMatrix, previousMatrix);
        System.arraycopy(rotationMatrix, 0, previousMatrix, 0, rotationMatrix.length);

        // Speed is the x/y angle change per nanosecond since the last event. For example, 0.001
        // rad over 20 ms (2e7 ns) gives 5e-11, below 2e-10, so the device counts as at rest. For
        // the first event lastTimestamp is 0, and the branch below discards this value.
        double angularVelocityMagnitude = Math.hypot(angleChange[1], angleChange[2]);
        double speed = angularVelocityMagnitude / Math.abs(event.timestamp - lastTimestamp);

        if (lastTimestamp == 0L) {
            // First event. If the angle change is zero skip; otherwise
            // just record the time.
            if (angleChange[0] == 0f && angleChange[1] == 0f) {
                return;
            }
            lastTimestamp = event.timestamp;
            return;
        }

        lastTimestamp = event.timestamp;

        // For example, a movement at 1.0e9 ns arms the deadline 1.2e9. A resting event at 1.25e9
        // resets, while one at 1.1e9 only returns.
        if (speed < AT_REST_THRESHOLD) {
            long now = lastTimestamp;
            if (cooldownUntil != -1L && cooldownUntil < now && resetEnabled) {
                // Device at rest -> snap pitch + roll back to 0.
                reset(0f, 0f);
            }
            return;
        }

        // Device not at rest: arm cooldown for use by the at-rest check in
        // a later event.
        this.cooldownUntil = lastTimestamp + RESET_COOLDOWN_NANOS;

        // Accumulate angle deltas into pitch / roll.
        this.pitch -= angleChange[1];
        // pitch and roll are not bounded here. The clamp is applied only in applyRotation, so
        // after a long tilt the view holds at its limit until the totals come back within range.
        this.roll -= angleChange[2];

        // Apply the new rotation to the host view.
        applyRotation();
    }

    /**
     * Each axis is clamped, doubled, passed through sine and scaled by 0.1 and 180 into degrees
     * added to the base rotation. A clamped value of 0.1 gives sin(0.2) ≈ 0.199, or about 3.6
     * degrees. The limit 0.7853982 gives sin(1.5708) ≈ 1, or 18 degrees, so each axis stays within
     * 18 degrees of its base.
     */
    public final void applyRotation() {
        float clampedPitch = MathUtils.clamp(pitch + pitchBias, -MAX_DEGREES, MAX_DEGREES);
        double pitchRadians = Math.sin(2.0 * clampedPitch) * WOBBLE_AMPLITUDE;
        float rotationX = (float) (pitchRadians * (double) TORQUE_SCALE) + baseRotationX;
        hostView.setRotationX(rotationX);

        float clampedRoll = MathUtils.clamp(roll + rollBias, -MAX_DEGREES, MAX_DEGREES);
        double rollRadians = Math.sin(2.0 * clampedRoll) * WOBBLE_AMPLITUDE;
        float rotationY = (float) (rollRadians * (double) TORQUE_SCALE) + baseRotationY;
        hostView.setRotationY(rotationY);
    }

    @Override
    public final void onSpringFinished(PanelController spring, boolean isPitch, float endPx) {
        // Each spring reports completion here. Only once neither is active does the sensor pause
        // lift and the animators run again.
        if (pitchSpring.active || rollSpring.active) return;
        // Both springs finished: restart settle and resume the wobble animator.
        paused = false;
        settleAnimator.start();
        wobbleAnimator.resume();
    }

    public final void start() {
        // started makes repeat calls no-ops. When the animator duration scale is 0, started stays
        // false, so a later call can try again.
        if (started) return;
        if (ActivityOptionsFactory.animatorDurationScale == 0f) return;
        started = true;
        // Without the sensor, no sensor events arrive, but the animators below still start.
        if (rotationSensor != null) {
            sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_GAME);
        }
        // This replaces the tracker obtained in the constructor.
        velocityTracker = VelocityTracker.obtain();
        settleAnimator.start();
        wobbleAnimator.start();
    }

    /**
     * From onSensorChanged both arguments are 0. The call clears every accumulated angle, bias and
     * base rotation, and sends the springs toward the given targets.
     */
    public final void reset(float pitchValue, float rollValue) {
        this.pitchBias = 0f;
        this.rollBias = 0f;
        this.pitch = 0f;
        this.roll = 0f;
        this.baseRotationX = 0f;
        this.baseRotationY = 0f;
        this.zAngle = 0f;
        // Reset the rotation-matrix history so the next sensor event starts
        // from a clean baseline.
        Arrays.fill(previousMatrix, 0f);
        this.pitchSpring.target = rollValue;
        this.rollSpring.target = pitchValue;
        this.pitchSpring.restart();
        this.rollSpring.restart();
        // Disarming the cooldown stops further resting events from resetting again until a
        // movement sets a new deadline.
        this.cooldownUntil = -1L;
        // This flag and the paused wobble stay in place until onSpringFinished sees both springs
        // inactive.
        this.paused = true;
        this.wobbleAnimator.pause();
    }

    /**
     * This is a compile-time constant, so its use in the constructor above already sees the value.
     */
    private static final float TWO_PI = (float) (2.0 * Math.PI);
}
