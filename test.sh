#!/bin/sh -e
mvn -q test-compile
cp -r src/main/res target
awk 'BEGIN{print "<resources>"}/class [a-z]+ /{t=$5}/static int/{if(t=="id")print "<item type=\"id\" name=\""$4"\"/>";print "<public type=\""t"\" name=\""$4"\" id=\""$6+0"\"/>"}END{print "</resources>"}' src/main/java/com/ralnerex/science14800/R.java >target/res/values/public.xml
m=~/.m2/repository
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/app.ap_
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
mvn surefire:test
