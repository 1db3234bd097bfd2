#!/bin/sh
# Builds the stand-in DualDoorLib into target/ with the JNI headers of javac's JDK.
cd "$(dirname "$0")/.."
j=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
mkdir -p target
gcc -shared -fPIC -I$j/include -I$j/include/linux -o target/libDualDoorLib.so stubs/DualDoorLib.c
