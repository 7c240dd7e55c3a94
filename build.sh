#!/bin/sh
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
res=
for a in target/dependency/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d target/classes
  res="$res -S $d/res"
done
aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.appcompat -J src/main/java \
  -M src/main/AndroidManifest.xml -S src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
mvn test
