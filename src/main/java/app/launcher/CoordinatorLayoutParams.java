/*
 * Layout parameters for CoordinatorLayout children, adding gravity, anchor, keyline, inset-edge
 * settings and an optional CoordinatorBehavior to margin params. Every constructor sets keyline
 * and anchorId to -1 and both edge masks to 0. The XML constructor then reads
 * AttrIds.attrsSecondary, resolves the behavior class name, builds the behavior by reflection
 * using a per-thread constructor cache, and calls attachTo on it. isBlockingInteraction reads back
 * a separate blocking flag for each type.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

final public class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
  final public Rect tempRect = new Rect();
  public boolean insetApplied;
  public boolean didBlockInteraction;
  public boolean didBlockNestedScroll;
  public View anchorView;
  public View dependencyView;
  public CoordinatorBehavior behavior;

  public int gravity = 0;
  public int anchorId;
  public int insetOffset;
  public int anchorGravityOverride;

  public int insetEdge;
  public int dodgeInsetEdges;
  public int keyline;
  public boolean hasBehavior = false;

  public int anchorGravity = 0;

  public CoordinatorLayoutParams() {
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so params built without arguments wrap content in
    // both directions.
    super(-2, -2);
    this.keyline = -1;
    this.anchorId = -1;
    this.insetEdge = 0;
    this.dodgeInsetEdges = 0;
  }
  public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
    super((ViewGroup.MarginLayoutParams) coordinatorLayoutParams);
    this.keyline = -1;
    this.anchorId = -1;
    this.insetEdge = 0;
    this.dodgeInsetEdges = 0;
  }
  public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
    super(layoutParams);
    this.keyline = -1;
    this.anchorId = -1;
    this.insetEdge = 0;
    this.dodgeInsetEdges = 0;
  }

  public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
    super(marginLayoutParams);
    this.keyline = -1;
    this.anchorId = -1;
    this.insetEdge = 0;
    this.dodgeInsetEdges = 0;
  }

  public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.keyline = -1;
    this.anchorId = -1;
    this.insetEdge = 0;
    this.dodgeInsetEdges = 0;
    // Attribute indexes into AttrIds.attrsSecondary: 0 gravity, 1 anchor id, 2 anchor gravity, 3
    // behavior class name, 4 dodge edges, 5 inset edge, 6 keyline. Missing values fall back to 0,
    // or to -1 for the anchor and keyline.
    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttrIds.attrsSecondary);
    this.gravity = obtainStyledAttributes.getInteger(0, 0);
    this.anchorId = obtainStyledAttributes.getResourceId(1, -1);
    this.anchorGravity = obtainStyledAttributes.getInteger(2, 0);
    this.keyline = obtainStyledAttributes.getInteger(6, -1);
    this.insetEdge = obtainStyledAttributes.getInt(5, 0);
    this.dodgeInsetEdges = obtainStyledAttributes.getInt(4, 0);
    this.hasBehavior = obtainStyledAttributes.hasValue(3);
    // A behavior attribute that is present but empty leaves behavior null instead of failing.
    if (this.hasBehavior) {
      String string = obtainStyledAttributes.getString(3);
      String widgetPackage = CoordinatorLayout.WIDGET_PACKAGE_NAME;
      CoordinatorBehavior newBehavior = null;
      if (!TextUtils.isEmpty(string)) {
        // Resolve relative class names against the app or widget package
        if (string.startsWith(".")) {
          // Example: package a.b with the value .Foo gives a.b.Foo.
          StringBuilder sb = new StringBuilder();
          sb.append(context.getPackageName());
          sb.append(string);
          string = sb.toString();
        } else if (string.indexOf(46) < 0) {
          String widgetPackageName = CoordinatorLayout.WIDGET_PACKAGE_NAME;
          // If the widget package name is empty, the bare name is used unchanged.
          if (!TextUtils.isEmpty(widgetPackageName)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(widgetPackageName);
            sb2.append('.');
            sb2.append(string);
            string = sb2.toString();
          }
        }
        try {
          // Constructors are cached per thread, keyed by the full class name. Repeated inflation
          // of the same behavior skips the class lookup, and each thread uses its own map without
          // locking.
          ThreadLocal<Map<String, Constructor<CoordinatorBehavior>>> constructorCache = CoordinatorLayout.sConstructors;
          Map map = (Map) constructorCache.get();
          if (map == null) {
            map = new HashMap();
            constructorCache.set(map);
          }
          Constructor<?> constructor = (Constructor<?>) map.get(string);
          if (constructor == null) {
            // The class is loaded through the context's class loader without running static
            // initialization, and it must have a public constructor matching
            // CoordinatorLayout.CONSTRUCTOR_PARAMS.
            Constructor<?> loadedConstructor = Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
            loadedConstructor.setAccessible(true);
            map.put(string, loadedConstructor);
            constructor = loadedConstructor;
          }
          // Arguments follow that parameter list: the context first, then the attribute set.
          newBehavior = (CoordinatorBehavior) constructor.newInstance(new Object[]{context, attributeSet});
        } catch (Exception e) {
          StringBuilder sb3 = new StringBuilder();
          sb3.append("Could not inflate Behavior subclass ");
          sb3.append(string);
          throw new RuntimeException(sb3.toString(), e);
        }
      }
      this.behavior = newBehavior;
    }
    obtainStyledAttributes.recycle();
    // attachTo runs only after the typed array is recycled, and only when a behavior was built.
    CoordinatorBehavior attachedBehavior = this.behavior;
    if (attachedBehavior != null) {
      attachedBehavior.attachTo(this);
    }
  }

  // Type 0 and type 1 each have their own flag; other types are never blocking.
  public final boolean isBlockingInteraction(int type) {
    if (type != 0) {
      if (type != 1) {
        return false;
      }
      return this.didBlockNestedScroll;
    }
    return this.didBlockInteraction;
  }
}
