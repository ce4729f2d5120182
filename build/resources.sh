#!/usr/bin/env bash
# Resource step (generate-sources): unpacks the pull-to-refresh apklib and Robolectric's monitor AAR,
# pins every resource to the id the committed R.java holds, packages the resources with aapt and
# points Robolectric at the result.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/ptr $T/deps/monitor $T/pinned/values $T/generated-sources/r $T/test-classes/com/android/tools
[ -d $T/ptr/src ] || (cd $T/ptr && jar xf ../deps/library.apklib)
[ -f $T/deps/monitor/classes.jar ] || (cd $T/deps/monitor && jar xf ../monitor.aar classes.jar)
python3 build/pin_ids.py src/main/java/com/JalnoNia/jalnonia/R.java $T/pinned/values src/main/res $T/ptr/res
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
	-S $T/pinned -S src/main/res -S $T/ptr/res \
	-I /usr/share/android-framework-res/framework-res.apk \
	-F $T/resources.ap_ -m -J $T/generated-sources/r --custom-package com.handmark.pulltorefresh.library
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.JalnoNia.jalnonia
PROPS
