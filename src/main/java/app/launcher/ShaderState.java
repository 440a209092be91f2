package app.launcher;

import android.graphics.RuntimeShader;

/**
 * The icon crossfade: the old bitmap dissolves into the new one through a moving value-noise
 * threshold. in_animationProgress runs from 0 (old icon) to 1 (new icon), in_noiseMove offsets the
 * noise so each fade looks different, and in_mirror_factor 1 (adaptive icons) mirrors the noise
 * about the centre so the dissolve stays symmetric inside the icon shape.
 */
public final class ShaderState extends RuntimeShader {

    private static final String SOURCE =
            "uniform shader in_bitmap_old;\n"
            + "uniform shader in_bitmap_new;\n"
            + "uniform float2 in_bitmap_old_size;\n"
            + "uniform float2 in_bitmap_new_size;\n"
            + "uniform float2 in_size;\n"
            + "uniform float in_aspectRatio;\n"
            + "uniform float in_one_dp;\n"
            + "uniform int in_mirror_factor;\n"
            + "uniform float in_animationProgress;\n"
            + "uniform float3 in_noiseMove;\n"
            + "\n"
            + "float hash(float3 p) {\n"
            + "    p = fract(p * 0.3183099 + 0.1);\n"
            + "    p *= 17.0;\n"
            + "    return fract(p.x * p.y * p.z * (p.x + p.y + p.z));\n"
            + "}\n"
            + "\n"
            + "float valueNoise(float3 x) {\n"
            + "    float3 i = floor(x);\n"
            + "    float3 f = fract(x);\n"
            + "    f = f * f * (3.0 - 2.0 * f);\n"
            + "    return mix(mix(mix(hash(i + float3(0.0, 0.0, 0.0)), hash(i + float3(1.0, 0.0, 0.0)), f.x),\n"
            + "                   mix(hash(i + float3(0.0, 1.0, 0.0)), hash(i + float3(1.0, 1.0, 0.0)), f.x), f.y),\n"
            + "               mix(mix(hash(i + float3(0.0, 0.0, 1.0)), hash(i + float3(1.0, 0.0, 1.0)), f.x),\n"
            + "                   mix(hash(i + float3(0.0, 1.0, 1.0)), hash(i + float3(1.0, 1.0, 1.0)), f.x), f.y), f.z);\n"
            + "}\n"
            + "\n"
            + "half4 main(float2 fragCoord) {\n"
            + "    float2 uv = fragCoord / max(in_size, float2(1.0));\n"
            + "    half4 oldColor = in_bitmap_old.eval(uv * in_bitmap_old_size);\n"
            + "    half4 newColor = in_bitmap_new.eval(uv * in_bitmap_new_size);\n"
            + "    float2 noiseUv = uv;\n"
            + "    if (in_mirror_factor == 1) {\n"
            + "        noiseUv = abs(noiseUv - 0.5);\n"
            + "    }\n"
            + "    noiseUv.x *= in_aspectRatio;\n"
            + "    float cells = max(in_size.y / max(in_one_dp * 8.0, 1.0), 1.0);\n"
            + "    float n = valueNoise(float3(noiseUv * cells, 0.0) + in_noiseMove * 10.0);\n"
            + "    float edge = 0.1;\n"
            + "    float t = in_animationProgress * (1.0 + 2.0 * edge) - edge;\n"
            + "    float mask = smoothstep(t - edge, t + edge, n);\n"
            + "    return mix(newColor, oldColor, half(mask));\n"
            + "}\n";

    public ShaderState() {
        super(SOURCE);
    }

    public void setSize(float width, float height) {
        setFloatUniform("in_size", width, height);
    }

    public void setAspectRatio(float aspectRatio) {
        setFloatUniform("in_aspectRatio", aspectRatio);
    }
}
