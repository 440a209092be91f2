#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs, builds R and the resource APK with aapt,
# and copies src/main/java and stubs/ less build/left-out.txt into target/src.
# Argument 1: "true" compiles every file (mvn compile -Dall) and prints the errors of the left-out ones.
# Argument 2: the compile class path (given by Maven).
set -e
cd "$(dirname "$0")/.."
ALL="$1"; CP="$2"
T=target
mkdir -p $T/classes $T/test-classes $T/gen

# 1. AAR classes into target/classes (test AARs into target/test-classes), once per AAR
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  for aar in $T/aar/$kind/*.aar; do
    name=$(basename "$aar" .aar); dir=$T/aar/x/$name
    [ -f "$dir/.done" ] && [ -f "$out/.aar-$name" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d $out; fi
    done
    touch "$dir/.done" "$out/.aar-$name"
  done
done

# 2. Resources: the AARs' res made readable for aapt v1, then R for the app and each library package
python3 build/fixres.py $T/aar/x $T/aar/res
RES_ARGS=""
for d in $T/aar/res/*/; do RES_ARGS="$RES_ARGS -S $d"; done
PKGS=com.google.android.gms.base:com.google.android.gms.common:de.Maxr1998.modernpreferences:androidx.activity:androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.constraintlayout.widget:androidx.coordinatorlayout:androidx.core:androidx.credentials:androidx.customview.poolingcontainer:androidx.drawerlayout:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:com.airbnb.lottie:com.google.android.material:androidx.media3.exoplayer:androidx.recyclerview:androidx.savedstate:androidx.startup:androidx.transition:androidx.viewpager2:androidx.window:androidx.work
rm -rf $T/gen; mkdir -p $T/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $RES_ARGS \
  --extra-packages $PKGS -J $T/gen -F $T/resources.ap_

# 3. Sources: src/main/java and stubs/ less the left-out files
rm -rf $T/src; mkdir -p $T/src
cp -r src/main/java/. $T/src/
[ -d stubs ] && cp -r stubs/. $T/src/
cp -r $T/gen/. $T/src/
if [ "$ALL" != true ]; then
  grep -v '^#' build/left-out.txt | awk 'NF {print $1}' | while read -r f; do rm -f "$T/src/${f#src/main/java/}"; done
fi

# 4. Robolectric's test config
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=dralalio.launcher
PROPS

# 5. -Dall: compile everything here and print the errors (Kotlin first, then Java), then stop the build
if [ "$ALL" = true ]; then
  bash build/errors.sh "$CP" $T/src
  exit 1
fi
