#!/bin/bash
# Starts the app under Robolectric (App, then SplashActivity) with the stand-in server, taking a person's steps:
#   ./start.sh DATA_DIR [wait MS | click TEXT | type LABEL=TEXT | back | print | shot FILE.png]...
# e.g. ./start.sh /tmp/mood wait 2500 print "click Create account" "shot /tmp/s.png"
# DATA_DIR keeps the app's data (and the stand-in server's) between runs.
set -euo pipefail
cd "$(dirname "$0")"
stamp=app/target/start.stamp
if [ ! -f "$stamp" ] || [ -n "$(find src stubs app/pom.xml app/excluded.txt deps -newer "$stamp" -type f | head -1)" ]; then
  mvn -B -q install -DskipTests
  mvn -B -q dependency:build-classpath -pl app -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
  touch "$stamp"
fi
cd app && exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/cp.txt)" com.quaremex.mood.LaunchKt "$@"
