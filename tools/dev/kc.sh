#!/usr/bin/env bash
# Dev helper: compiles the given .kt/.java files against the project's classpath (jars, AAR classes and
# the classes that already compile) into a scratch dir and prints the errors.
S=/work/scratch; out=$(mktemp -d); cp="$(cat $S/cp.txt):$S/kout:$S/jout"
kt=(); jv=(); for f in "$@"; do case $f in *.kt) kt+=("$f");; *.java) jv+=("$f");; esac; done
if [ ${#kt[@]} -gt 0 ]; then
  java -Xmx4g -cp "$(cat $S/kotlinc-cp.txt)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
    -Xplugin="$(cat $S/compose-plugin.txt)" -Xfriend-paths=$S/kout -cp "$cp" -d "$out" "${kt[@]}" "${jv[@]}" 2>&1 | grep -v "^warning"
fi
if [ ${#jv[@]} -gt 0 ]; then
  javac -nowarn -encoding UTF-8 -proc:none -d "$out" -cp "$out:$cp" "${jv[@]}" 2>&1
fi
echo "kc.sh: done (output in $out)"
