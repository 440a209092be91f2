package app.launcher;

import android.graphics.BitmapShader;
import android.graphics.RuntimeShader;

/**
 * The gold laurel of the purchase screen: the left laurel bitmap (in_bitmap) sits at the left edge
 * and its mirror (in_bitmap_reflection) at the right edge, both centred vertically; their pixels
 * are painted with a gradient between the two background colours and a sheen that sweeps across
 * every few seconds of in_time.
 */
public final class LaurelGoldShader extends RuntimeShader {

    private static final String SOURCE =
            "uniform shader in_bitmap;\n"
            + "uniform float2 in_bitmap_size;\n"
            + "uniform shader in_bitmap_reflection;\n"
            + "uniform float2 in_bitmap_reflection_size;\n"
            + "uniform float2 in_size;\n"
            + "uniform float in_aspectRatio;\n"
            + "uniform float in_time;\n"
            + "layout(color) uniform half4 in_backgroundColor;\n"
            + "layout(color) uniform half4 in_backgroundColor2;\n"
            + "\n"
            + "float inside(float2 local, float2 imageSize) {\n"
            + "    if (imageSize.x <= 0.0 || imageSize.y <= 0.0) {\n"
            + "        return 0.0;\n"
            + "    }\n"
            + "    if (local.x < 0.0 || local.y < 0.0 || local.x > imageSize.x || local.y > imageSize.y) {\n"
            + "        return 0.0;\n"
            + "    }\n"
            + "    return 1.0;\n"
            + "}\n"
            + "\n"
            + "half4 main(float2 fragCoord) {\n"
            + "    float top = (in_size.y - in_bitmap_size.y) * 0.5;\n"
            + "    float topReflection = (in_size.y - in_bitmap_reflection_size.y) * 0.5;\n"
            + "    float2 leftLocal = fragCoord - float2(0.0, top);\n"
            + "    float2 rightLocal = fragCoord - float2(in_size.x - in_bitmap_reflection_size.x, topReflection);\n"
            + "    float left = inside(leftLocal, in_bitmap_size) * float(in_bitmap.eval(leftLocal).a);\n"
            + "    float right = inside(rightLocal, in_bitmap_reflection_size) * float(in_bitmap_reflection.eval(rightLocal).a);\n"
            + "    float alpha = max(left, right);\n"
            + "    if (alpha <= 0.0) {\n"
            + "        return half4(0.0);\n"
            + "    }\n"
            + "    float2 uv = fragCoord / max(in_size, float2(1.0));\n"
            + "    uv.x *= in_aspectRatio;\n"
            + "    half4 gold = mix(in_backgroundColor, in_backgroundColor2, half(clamp(uv.y, 0.0, 1.0)));\n"
            + "    float sweep = fract(in_time / 3.0) * (in_aspectRatio + 2.0) - 1.0;\n"
            + "    float band = uv.x + uv.y * 0.5 - sweep;\n"
            + "    float sheen = (1.0 - smoothstep(0.0, 0.25, abs(band))) * 0.6;\n"
            + "    half4 color = mix(gold, in_backgroundColor2, half(sheen));\n"
            + "    return half4(color.rgb * half(alpha), half(alpha));\n"
            + "}\n";

    public LaurelGoldShader() {
        super(SOURCE);
    }

    public void setBitmapShader(BitmapShader bitmapShader) {
        IntentExtras.setBitmapShader(this, bitmapShader);
    }

    public void setBitmapSize(float width, float height) {
        IntentExtras.setBitmapSize(this, width, height);
    }

    public void setReflectionShader(BitmapShader bitmapShader) {
        IntentExtras.setReflectionShader(this, bitmapShader);
    }

    public void setReflectionSize(float width, float height) {
        IntentExtras.setReflectionSize(this, width, height);
    }

    public void setBackgroundColor(int color) {
        IntentExtras.setBackgroundColor(this, color);
    }

    /**
     * The light gold: the second gradient colour, which the sheen also moves towards.
     */
    public void setForegroundColor(int color) {
        IntentExtras.setBackgroundColor2(this, color);
    }

    public void setSize(float width, float height) {
        IntentExtras.setSize(this, width, height);
    }

    public void setAspectRatio(float aspectRatio) {
        IntentExtras.setAspectRatio(this, aspectRatio);
    }
}
