#!/bin/sh
# Starts the app: its launcher activity under Robolectric with the stand-in servers on 127.0.0.1;
# prints the texts of the screen it lands on and saves a screenshot to app/target/start.png.
set -eu
cd "$(dirname "$0")"
exec mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
