#!/bin/bash
# mvn compile -Dall: compiles every source in the given folder (Kotlin, then Java) and prints their errors.
# Arguments: the compile class path, the source folder.
CP="target/classes:$1"; SRC="$2"; OUT=target/all-classes
M=~/.m2/repository/org/jetbrains
KV=2.1.21
KCP=$M/kotlin/kotlin-compiler/$KV/kotlin-compiler-$KV.jar:$M/kotlin/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar:$M/kotlin/kotlin-script-runtime/$KV/kotlin-script-runtime-$KV.jar:$(ls $M/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar | tail -1):$M/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$(ls $M/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | head -1):$M/annotations/13.0/annotations-13.0.jar
rm -rf $OUT; mkdir -p $OUT
echo "== Kotlin"
java -Xmx6g -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -d $OUT -cp "$CP" -jvm-target 17 \
  -Xnullability-annotations=@android.annotation:ignore -nowarn -Xcontinue-on-errors "$SRC" 2>&1 | grep -E '(error|exception):' 
echo "== Java"
find "$SRC" -name '*.java' > $OUT/java-files.txt
javac -d $OUT -cp "$OUT:$CP" -source 17 -target 17 -encoding UTF-8 -nowarn -Xmaxerrs 100000 -implicit:none @$OUT/java-files.txt 2>&1 | grep -E '\.java:[0-9]+: error:'
exit 0
