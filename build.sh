# Builds the app, links its resources at R.java's ids and tests it under Robolectric.
set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class [a-z]+ /{t=$5}/int /{sub(/;/,"");print "com.garmedor.education103743:"t"/"$4" = "$6}' src/main/java/com/garmedor/education103743/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ --manifest src/main/AndroidManifest.xml -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --stable-ids target/ids target/res.zip
unzip -p $m/androidx/test/monitor/*/monitor-*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
