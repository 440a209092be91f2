/*
 * Plays a one-second reveal over a ViewGroup. It loads a tiling noise bitmap as a shader and fills
 * a NoiseUniforms set with screen density, background color, view size, aspect ratio and noise
 * size. It then runs a 0-to-1 ValueAnimator whose update listener passes eased progress, the
 * uniforms and the view on each frame, while a second listener is also attached to the container.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import dralalio.launcher.R;

public final class NoiseRevealAnimation {
    public static void startNoiseAnimation(final HostActivity hostActivity, final ViewGroup viewGroup, AnimationHost animationHost) {
        final Bitmap bitmap = ((BitmapDrawable) hostActivity.getDrawable(R.drawable.sparkle_noise_perlin_noise)).getBitmap();
        // REPEAT on both axes lets the noise tile across a view larger than the bitmap.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        IntentExtras.setFilterLinear(bitmapShader);
        final NoiseUniforms uniforms = new NoiseUniforms();
        ShaderUniforms2.setOneDp(uniforms, hostActivity.getResources().getDisplayMetrics().density);
        ShaderUniforms2.setBackgroundColorOnProgram(uniforms, IconUtils.resolveColor(hostActivity, R.color.first_start_background));
        // The size is read once at this point, so the view should already be laid out; later size
        // changes do not reach the uniforms.
        final float width = viewGroup.getWidth();
        final float height = viewGroup.getHeight();
        ShaderUniforms2.setSizeOnProgram(uniforms, width, height);
        // Clamping height to 0.001 keeps the ratio finite: a width of 1080 with a height of 0
        // gives 1,080,000 instead of infinity, and 0 by 0 gives 0 instead of NaN.
        ShaderUniforms2.setAspectRatioOnProgram(uniforms, width / Math.max(height, 0.001f));
        ShaderUniforms2.setShader(uniforms, bitmapShader);
        ShaderUniforms2.setNoiseBitmapSize(uniforms, bitmap.getWidth(), bitmap.getHeight());
        final ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setDuration(1000L);
        ((AnimationHost) animationHost).createTask(3, new CaseHandler(16)).perform(viewGroup);
        ofFloat.addUpdateListener(new NoiseUpdateListener(AnimationInterpolators.EASE, uniforms, viewGroup, 3));
        ofFloat.addListener(new ContainerCleanupListener(viewGroup, 1));
        ofFloat.start();
    }
}
