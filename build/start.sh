#!/usr/bin/env bash
# The start: builds the app, brings up the bank stand-in on this machine and launches the app under
# Robolectric as Android does (IPUApplication, then SplashActivity), to the screen it opens next.
# Prints that screen's texts and writes target/start-screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false "$@"
