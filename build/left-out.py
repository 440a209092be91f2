"""Recomputes the left-out list from scratch: compiles src/main/java and stubs/ (with the R from target/gen, so run
`mvn generate-sources` first), drops every file with an error, and repeats until the rest compiles (Kotlin, then Java).
Writes target/left-out.new (path  # first error); an optional argument names files to leave out from the start.
Usage: python3 build/left-out.py [seed-list]"""
import subprocess, os, re, shutil, sys, glob
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.includeScope=compile', '-Dmdep.outputFile=target/cp.txt'], check=True)
CP = 'target/classes:' + open('target/cp.txt').read().strip()
M = os.path.expanduser('~/.m2/repository/org/jetbrains')
KV = '2.1.21'
KCP = ':'.join([f'{M}/kotlin/kotlin-compiler/{KV}/kotlin-compiler-{KV}.jar', f'{M}/kotlin/kotlin-stdlib/{KV}/kotlin-stdlib-{KV}.jar',
  f'{M}/kotlin/kotlin-script-runtime/{KV}/kotlin-script-runtime-{KV}.jar', sorted(glob.glob(f'{M}/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar'))[-1],
  f'{M}/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar', sorted(glob.glob(f'{M}/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar'))[0], f'{M}/annotations/13.0/annotations-13.0.jar'])
leftout = {}
if len(sys.argv) > 1:
    for l in open(sys.argv[1]):
        if l.strip() and not l.startswith('#'):
            leftout[l.split()[0]] = l.split(None,1)[1].strip().lstrip('#').strip() if len(l.split())>1 else ''
SRC = os.path.abspath('target/left-out-src')
OUT = os.path.abspath('target/left-out-classes')
def prep():
    shutil.rmtree(SRC, ignore_errors=True)
    shutil.copytree('src/main/java', SRC)
    if os.path.isdir('stubs'): shutil.copytree('stubs', SRC, dirs_exist_ok=True)
    shutil.copytree('target/gen', SRC, dirs_exist_ok=True)
    for f in leftout:
        p = os.path.join(SRC, f[len('src/main/java/'):])
        if os.path.exists(p): os.remove(p)
def orig(path):
    rel = os.path.relpath(os.path.abspath(path), SRC)
    if os.path.exists('src/main/java/' + rel): return 'src/main/java/' + rel
    return 'stubs/' + rel
it = 0
while True:
    it += 1
    prep()
    shutil.rmtree(OUT, ignore_errors=True); os.makedirs(OUT)
    r = subprocess.run(['java', '-Xmx8g', '-cp', KCP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-d', OUT, '-cp', CP,
        '-jvm-target', '17', '-Xnullability-annotations=@android.annotation:ignore', '-nowarn', SRC], capture_output=True, text=True)
    errs = {}
    for m in re.finditer(r'^(\S*left-out-src/\S+?\.kt):\d+:\d+: error: (.*)$', r.stdout + r.stderr, re.M):
        errs.setdefault(orig(m.group(1)), m.group(2))
    if r.returncode != 0 and not errs:
        print('kotlinc failed without file errors', (r.stdout + r.stderr)[-3000:]); sys.exit(1)
    kind = 'kotlin'
    if not errs:
        files = [os.path.join(d, f) for d, _, fs in os.walk(SRC) for f in fs if f.endswith('.java')]
        open(OUT + '.files', 'w').write('\n'.join(files))
        r = subprocess.run(['javac', '-d', OUT, '-cp', OUT + ':' + CP, '-source', '17', '-target', '17', '-encoding', 'UTF-8', '-nowarn',
            '-Xmaxerrs', '1000000', '-implicit:none', '@' + OUT + '.files'], capture_output=True, text=True)
        for m in re.finditer(r'^(\S*left-out-src/\S+?\.java):\d+: error: (.*)$', r.stdout + r.stderr, re.M):
            errs.setdefault(orig(m.group(1)), m.group(2))
        if r.returncode != 0 and not errs:
            print('javac failed without file errors', (r.stdout + r.stderr)[-3000:]); sys.exit(1)
        kind = 'java'
    print(it, kind, len(errs), flush=True)
    if not errs: break
    for f, e in errs.items():
        leftout[f] = e
with open('target/left-out.new', 'w') as o:
    for f in sorted(leftout):
        if f.startswith('src/main/java/'):
            o.write(f"{f}  # {leftout[f][:110]}\n")
print('left out', len(leftout))
