#!/bin/sh
# Starts the app under Robolectric without Maven (after one `mvn test` or `mvn process-test-classes`):
# launches the launcher activity, writes target/launch/screen.png and screen.txt.
# Extra -D options (launch.activity, launch.qualifiers, launch.out, launch.settleMs) go before the class.
cd "$(dirname "$0")"
[ -f target/test-classpath.txt ] || mvn -q -B process-test-classes || exit 1
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx3g "$@" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  org.junit.runner.JUnitCore uk.co.lorrolio.telriro.launch.LaunchApp
