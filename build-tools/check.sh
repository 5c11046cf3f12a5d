#!/usr/bin/env bash
# Quick compile check for a few files, without a full build: compiles the given .kt/.java files (or every one
# under given folders), Kotlin first, then Java, against the app's libraries, android-all, the app's R classes
# and the classes of the last full build (app/target/classes), into a temporary folder; prints the errors.
# usage: bash build-tools/check.sh FILE|DIR...      (after one full build of the app module)
set -u
root=$(cd "$(dirname "$0")/.." && pwd)
cpfile=$root/app/target/check-classpath.txt
if [ ! -s "$cpfile" ]; then
  (cd "$root" && mvn -B -o -q -pl app dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$cpfile.tmp" >/dev/null) && mv "$cpfile.tmp" "$cpfile"
fi
m2=$HOME/.m2/repository
cp="$root/app/target/classes:$root/app/target/aapt-classes:$(cat "$cpfile")"
out=$(mktemp -d /tmp/check.XXXXXX)
files=$(for a in "$@"; do if [ -d "$a" ]; then find "$a" -name '*.kt' -o -name '*.java'; else echo "$a"; fi; done)
kt=$(echo "$files" | grep '\.kt$' || true)
java=$(echo "$files" | grep '\.java$' || true)
rc=0
if [ -n "$kt" ]; then
  kc="$m2/org/jetbrains/kotlin/kotlin-compiler/2.1.20/kotlin-compiler-2.1.20.jar:$m2/org/jetbrains/kotlin/kotlin-stdlib/2.1.20/kotlin-stdlib-2.1.20.jar:$m2/org/jetbrains/kotlin/kotlin-script-runtime/2.1.20/kotlin-script-runtime-2.1.20.jar:$m2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$m2/org/jetbrains/annotations/13.0/annotations-13.0.jar"
  java -Xmx3g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn -Xnullability-annotations=@android.annotation:warn \
    -cp "$cp" -d "$out" $kt $java 2>&1 | grep -v '^warning' || true
  [ "${PIPESTATUS[0]}" = 0 ] || rc=1
fi
if [ -n "$java" ]; then
  javac -nowarn -Xmaxerrs 1000 -proc:none -d "$out" -cp "$out:$cp" $java 2>&1 | grep -v '^Note:' || true
  [ "${PIPESTATUS[0]}" = 0 ] || rc=1
fi
rm -rf "$out"
[ $rc = 0 ] && echo "check: OK" || echo "check: errors"
exit $rc
