#!/usr/bin/env python3
"""Finds the largest set of src/main/java files that compiles with stubs/ (fixpoint of kotlinc + javac).
usage: python3 tools/slice.py REPO [OUT.json [ONLY.txt]]   (after one `mvn compile`, which unpacks the AARs)
Then `python3 tools/slice.py . /tmp/slice.json` and write build/excluded-sources.txt from the result with
--write-exclusions in place of ONLY.txt."""
import json, os, re, shutil, subprocess, sys, collections
repo = os.path.abspath(sys.argv[1]); out = sys.argv[2] if len(sys.argv) > 2 else "/tmp/slice.json"
work = f"/tmp/slicework-{os.getpid()}"
src = f"{repo}/src/main/java"; stubs = f"{repo}/stubs"
def classpath(pom_dir, out):
    if not os.path.exists(out):
        subprocess.run(["mvn", "-B", "-q", "-f", pom_dir, "dependency:build-classpath", f"-Dmdep.outputFile={out}"], check=True)
    return open(out).read().strip()
cp = [f"{repo}/target/classes"] + [p for p in classpath(repo, "/tmp/cp.txt").split(":") if p.endswith(".jar")]
os.makedirs("/tmp/kc", exist_ok=True)
open("/tmp/kc/pom.xml", "w").write("""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>kc</artifactId><version>1</version><dependencies>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>2.2.21</version></dependency>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-serialization-compiler-plugin-embeddable</artifactId><version>2.2.21</version></dependency>
</dependencies></project>""")
kcp = classpath("/tmp/kc", "/tmp/kc/cp.txt")
plugin = [p for p in kcp.split(":") if "serialization-compiler-plugin" in p][0]
allf = sorted(os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs)
write = len(sys.argv) > 3 and sys.argv[3] == "--write-exclusions"
only = set(l.strip() for l in open(sys.argv[3])) if len(sys.argv) > 3 and not write else None
excl = f"{repo}/build/excluded-sources.txt"  # entries marked "# second copy" stay out: another copy of the class is built
kept_out = {l.split("#")[0].strip(): l.split("#", 1)[1].strip() for l in open(excl) if "# second copy" in l} if os.path.exists(excl) else {}
inc = set(f for f in allf if (f.endswith(".java") or f.endswith(".kt")) and f.count(".") == 1 and (only is None or f in only) and f not in kept_out)
stubfiles = [os.path.join(d, f) for d, _, fs in os.walk(stubs) for f in fs if f.endswith((".java", ".kt"))] if os.path.isdir(stubs) else []
errors = collections.defaultdict(list)
def layout():
    shutil.rmtree(work, ignore_errors=True); os.makedirs(f"{work}/src"); os.makedirs(f"{work}/kout"); os.makedirs(f"{work}/jout")
    for f in inc:
        d = f"{work}/src/{f}"; os.makedirs(os.path.dirname(d), exist_ok=True); os.symlink(f"{src}/{f}", d)
def parse(text, pat):
    bad = collections.defaultdict(list)
    for m in re.finditer(pat, text, re.M):
        p = os.path.realpath(m.group(1)); msg = m.group(2)
        if p.startswith(src + "/"): bad[os.path.relpath(p, src)].append(msg)
        else: bad["<stub> " + p].append(msg)
    return bad
def kotlinc():
    kts = [f"{work}/src/{f}" for f in inc if f.endswith(".kt")] + [s for s in stubfiles if s.endswith(".kt")]
    if not kts: return {}
    args = ["java", "-Xmx4g", "-cp", kcp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib", "-no-reflect",
            "-jvm-target", "17", f"-Xplugin={plugin}", "-Xnullability-annotations=@android.annotation:ignore",
            "-cp", ":".join(cp), "-d", f"{work}/kout", f"{work}/src"] + ([stubs] if os.path.isdir(stubs) else [])
    r = subprocess.run(args, capture_output=True, text=True)
    t = r.stdout + r.stderr
    bad = parse(t, r"^(/[^:\n]+\.(?:kt|java)):\d+:\d+: error: (.*)$")
    if r.returncode and not bad:  # a compiler back-end crash names the file as "path:line:col"
        bad = parse(t, r"(/[^:\s]+\.kt):\d+:\d+()\s*$")
        if not bad: print(t[-4000:]); sys.exit(2)
    return bad
def javac():
    js = [f"{work}/src/{f}" for f in inc if f.endswith(".java")] + [s for s in stubfiles if s.endswith(".java")]
    if not js: return {}
    open(f"{work}/jfiles", "w").write("\n".join(js))
    r = subprocess.run(["javac", "-XDshould-stop.ifError=FLOW", "-nowarn", "-proc:none", "--release", "17", "-Xmaxerrs", "100000", "-encoding", "UTF-8", "-d", f"{work}/jout",
                        "-cp", ":".join([f"{work}/kout"] + cp), f"@{work}/jfiles"], capture_output=True, text=True)
    return parse(r.stdout + r.stderr, r"^(/[^:\n]+\.java):\d+: error: (.*(?:\n(?!/).*\n(?!/).*\n\s+symbol:.*)?)$")
rounds = 0
while True:
    rounds += 1
    layout(); bad = kotlinc()
    stubbad = {k: v for k, v in bad.items() if k.startswith("<stub>")}
    if stubbad: print("STUB ERRORS (kotlin):", json.dumps(stubbad, indent=1)[:5000]); sys.exit(1)
    if bad:
        for f, m in bad.items(): errors[f] += [f"r{rounds} {x}" for x in m]; inc.discard(f)
        print(f"round {rounds}: kotlin drops {len(bad)}, {len(inc)} left", flush=True)
        json.dump({"included": sorted(inc), "errors": errors}, open(out, "w"), indent=1); continue
    bad = javac()
    stubbad = {k: v for k, v in bad.items() if k.startswith("<stub>")}
    if stubbad: print("STUB ERRORS (javac):", json.dumps(stubbad, indent=1)[:5000]); sys.exit(1)
    if bad:
        for f, m in bad.items(): errors[f] += [f"r{rounds} {x}" for x in m]; inc.discard(f)
        print(f"round {rounds}: javac drops {len(bad)}, {len(inc)} left", flush=True)
        json.dump({"included": sorted(inc), "errors": errors}, open(out, "w"), indent=1); continue
    break
json.dump({"included": sorted(inc), "errors": errors}, open(out, "w"), indent=1)
print(f"compiles: {len(inc)} files; excluded {len([f for f in allf]) - len(inc)}")
if write:
    with open(f"{repo}/build/excluded-sources.txt", "w") as fh:
        fh.write("# First-commit files under src/main/java that are not compiled yet (README: \"Left out\").\n")
        fh.writelines(f + (f"  # {kept_out[f]}" if f in kept_out else "") + "\n" for f in allf if f not in inc)
shutil.rmtree(work, ignore_errors=True)
