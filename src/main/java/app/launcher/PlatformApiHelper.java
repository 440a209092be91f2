/*
 * Static helpers that each forward one call to a newer Android platform API: PrecomputedText
 * parameter builders, ImageDecoder sources and decode settings, text classifier links and ids, a
 * monospace TypefaceSpan and JobInfo builder options. Each helper returns whatever the platform
 * call returns, or nothing for void setters. The class is abstract and has only static members, so
 * it is never instantiated.
 */
package app.launcher;

import android.app.job.JobInfo;
import android.content.res.AssetManager;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.util.Size;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import java.nio.ByteBuffer;

public abstract class PlatformApiHelper {
   public static void buildParams(PrecomputedText.Params.Builder builder) {
      builder.build();
   }

   public static PrecomputedText.Params.Builder createBuilder(TextPaint paint) {
      return new PrecomputedText.Params.Builder(paint);
   }

   /**
    * Two overloads build an ImageDecoder source, one from a named asset and one from a ByteBuffer.
    */
   public static ImageDecoder.Source createSource(AssetManager assets, String fileName) {
      return ImageDecoder.createSource(assets, fileName);
   }

   public static ImageDecoder.Source createSource(ByteBuffer buffer) {
      return ImageDecoder.createSource(buffer);
   }

   /**
    * Uses the Typeface-based TypefaceSpan constructor with the platform's monospace typeface.
    */
   public static TypefaceSpan createMonospaceSpan() {
      Typeface typeface = Typeface.MONOSPACE;
      return new TypefaceSpan(typeface);
   }

   public static TextLinks generateLinks(TextClassifier classifier, TextLinks.Request request) {
      return classifier.generateLinks(request);
   }

   /**
    * These four getters read back the break strategy, hyphenation frequency, paint and text
    * direction of built Params, mirroring the builder setters below.
    */
   public static int getBreakStrategy(PrecomputedText.Params params) {
      return params.getBreakStrategy();
   }

   public static String getId(TextClassification classification) {
      return classification.getId();
   }

   public static int getHyphenationFrequency(PrecomputedText.Params params) {
      return params.getHyphenationFrequency();
   }

   public static Size getImageSize(ImageDecoder.ImageInfo info) {
      return info.getSize();
   }

   public static TextPaint getTextPaint(PrecomputedText.Params params) {
      return params.getTextPaint();
   }

   public static TextDirectionHeuristic getTextDirection(PrecomputedText.Params params) {
      return params.getTextDirection();
   }

   /**
    * The allocator and memory policy are passed straight through as ImageDecoder int constants; no
    * range check happens here.
    */
   public static void setAllocator(ImageDecoder decoder, int allocator) {
      decoder.setAllocator(allocator);
   }

   /**
    * Builder setters return the builder that the platform call returns, so callers can chain them.
    */
   public static PrecomputedText.Params.Builder setBreakStrategy(PrecomputedText.Params.Builder builder, int strategy) {
      return builder.setBreakStrategy(strategy);
   }

   public static PrecomputedText.Params.Builder setHyphenationFrequency(PrecomputedText.Params.Builder builder, int frequency) {
      return builder.setHyphenationFrequency(frequency);
   }

   /**
    * Always passes true, so this helper cannot clear the flag.
    */
   public static void setImportantWhileForeground(JobInfo.Builder builder) {
      builder.setImportantWhileForeground(true);
   }

   public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest request) {
      builder.setRequiredNetwork(request);
   }

   public static PrecomputedText.Params.Builder setTextDirection(PrecomputedText.Params.Builder builder, TextDirectionHeuristic heuristic) {
      return builder.setTextDirection(heuristic);
   }

   public static void setMemorySizePolicy(ImageDecoder decoder, int policy) {
      decoder.setMemorySizePolicy(policy);
   }

   /**
    * Width and height reach the decoder unchanged; the decoder scales its output to that size.
    */
   public static void setTargetSize(ImageDecoder decoder, int width, int height) {
      decoder.setTargetSize(width, height);
   }

   public static void setTargetColorSpace(ImageDecoder decoder, ColorSpace colorSpace) {
      decoder.setTargetColorSpace(colorSpace);
   }

   public static void setUnpremultipliedRequired(ImageDecoder decoder, boolean required) {
      decoder.setUnpremultipliedRequired(required);
   }
}
