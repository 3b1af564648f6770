#!/bin/bash
# Compiles EVERY file of src/main/java and stubs/ (the exclude list is ignored) in a scratch folder, Kotlin then
# Java (javac runs even when kotlinc fails), and prints the errors grouped by file. Doesn't touch target/ except
# to read the classes there (libraries and R). Full log: /tmp/fullcheck.log
cd "$(dirname "$0")/.."
M=~/.m2/repository; K=2.2.21
D=$(mktemp -d /tmp/fullcheck.XXXX); mkdir -p $D/src $D/out
cp -r src/main/java/. $D/src/; [ -d stubs ] && cp -r stubs/. $D/src/
ALL=$M/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
LIBS=$(tr ':' '\n' < build/.deps.cp 2>/dev/null | grep '\.jar$' | tr '\n' ':')
if [ -z "$LIBS" ]; then mvn -o -q dependency:build-classpath -Dmdep.outputFile=build/.deps.cp >/dev/null 2>&1; LIBS=$(tr ':' '\n' < build/.deps.cp | grep '\.jar$' | tr '\n' ':'); fi
flock /tmp/video-build.lock cp -r target/classes $D/lib
CP=$D/lib:$ALL:$LIBS
KC=$M/org/jetbrains/kotlin/kotlin-compiler-embeddable/$K/kotlin-compiler-embeddable-$K.jar:$M/org/jetbrains/kotlin/kotlin-stdlib/$K/kotlin-stdlib-$K.jar:$M/org/jetbrains/kotlin/kotlin-script-runtime/$K/kotlin-script-runtime-$K.jar:$M/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M/org/jetbrains/kotlin/kotlin-daemon-embeddable/$K/kotlin-daemon-embeddable-$K.jar:$(ls $M/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar | head -1):$(ls $M/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | tail -1):$(ls $M/org/jetbrains/annotations/*/annotations-*.jar | tail -1)
{
  echo "== kotlinc"
  java -Xmx3g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
    -cp "$CP" -d $D/out $D/src 2>&1
  echo "== javac"
  find $D/src -name '*.java' > $D/files
  javac -nowarn -encoding UTF-8 -Xmaxerrs 100000 -proc:none -cp "$D/out:$CP" -d $D/out @$D/files 2>&1
} > /tmp/fullcheck.log
python3 - "$D" <<'PY'
import re,sys,collections
D=sys.argv[1]; log=open('/tmp/fullcheck.log').read()
own={}
for l in open('/work/owners.txt'):
    if l[0].isdigit(): p,f=l.split(' ',1); own[f.strip()]=p
errs=collections.defaultdict(list)
for m in re.finditer(r'^(?:error: )?'+re.escape(D)+r'/src/([^:]+\.(?:kt|java)):(\d+)(?::\d+)?: (?:error: )?(.*)$',log,re.M):
    errs[m.group(1)].append((int(m.group(2)),m.group(3)))
kt=sum(len(v) for f,v in errs.items() if f.endswith('.kt')); jv=sum(len(v) for f,v in errs.items() if f.endswith('.java'))
print(f"kotlin errors {kt}, java errors {jv}, files with errors {len(errs)}")
for f in sorted(errs, key=lambda f:(own.get(f,'new'),f)):
    print(f"[part {own.get(f,'new')}] {f}: {len(errs[f])}")
    for ln,msg in errs[f][:int(__import__('os').environ.get('PER_FILE','3'))]: print(f"    {ln}: {msg[:160]}")
PY
rm -rf $D
