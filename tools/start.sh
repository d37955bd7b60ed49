#!/usr/bin/env bash
# Starts the program as its host would: the backend stand-in, then the app in Robolectric from its
# launcher activity, up to the first screen that stays; prints it and writes a screenshot
# (target/start-screen.png). Screenshots need Robolectric's native graphics, shipped for x86_64 only.
set -euo pipefail
cd "$(dirname "$0")/.."
graphics=()
[ "$(uname -m)" = x86_64 ] && graphics=(-Drobolectric.graphicsMode=NATIVE)
mvn -B -q -Dstyle.color=never test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "${graphics[@]}" "$@" | grep -a "\[start\]"
