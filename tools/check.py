#!/usr/bin/env python3
"""Full-picture check. usage (inside a worktree, after one `mvn -B -q compile -Dmaven.main.skip`):
   python3 /work/tools/check.py [FILTER_REGEX]
Compiles ALL src/main/java files (X.2 parts aside) + stubs: Kotlin first (Kotlin files with errors are dropped and
Kotlin is re-run until clean), then javac once over all Java files. Prints every error (with javac's symbol line)
in files matching FILTER_REGEX (default: all). Java errors that name a dropped Kotlin class are knock-on errors."""
import os, re, subprocess, sys, shutil
repo=os.getcwd(); src=f"{repo}/src/main/java"; stubs=f"{repo}/stubs"; work=f"/tmp/check-{os.getpid()}"
flt=re.compile(sys.argv[1] if len(sys.argv)>1 else ".")
allf=sorted(os.path.relpath(os.path.join(d,f),src) for d,_,fs in os.walk(src) for f in fs if f.endswith((".java",".kt")) and f.count(".")==1)
cp=[f"{repo}/target/classes"]+[p for p in open("/tmp/cp.txt").read().strip().split(":") if p.endswith(".jar")]
kcp=open("/tmp/kc/cp.txt").read().strip(); plugin=[p for p in kcp.split(":") if "serialization-compiler-plugin" in p][0]
inc=set(allf); dropped=[]
def layout():
    shutil.rmtree(work,ignore_errors=True); os.makedirs(f"{work}/src"); os.makedirs(f"{work}/kout"); os.makedirs(f"{work}/jout")
    for f in inc:
        d=f"{work}/src/{f}"; os.makedirs(os.path.dirname(d),exist_ok=True); os.symlink(f"{src}/{f}",d)
while True:
    layout()
    r=subprocess.run(["java","-Xmx3g","-cp",kcp,"org.jetbrains.kotlin.cli.jvm.K2JVMCompiler","-no-stdlib","-no-reflect","-jvm-target","17",f"-Xplugin={plugin}","-Xnullability-annotations=@android.annotation:ignore","-cp",":".join(cp),"-d",f"{work}/kout",f"{work}/src",stubs],capture_output=True,text=True)
    errs=[l.replace(work+"/src/","").replace(repo+"/","") for l in (r.stdout+r.stderr).splitlines() if ": error:" in l]
    if not errs and r.returncode: print((r.stdout+r.stderr)[-3000:]); sys.exit(2)
    if not errs: break
    bad=set(e.split(":")[0] for e in errs)
    stubbad=[e for e in errs if e.startswith("stubs/")]
    for e in errs:
        if flt.search(e.split(":")[0]) or e.startswith("stubs/"): print("K", e)
    if stubbad: print("STUB ERRORS: fix first"); sys.exit(1)
    dropped+= [b for b in bad if b in inc]; inc-=bad
print(f"# kotlin: {len(dropped)} .kt files dropped for errors")
stubj=[os.path.join(d,f) for d,_,fs in os.walk(stubs) for f in fs if f.endswith(".java")]
open(f"{work}/jf","w").write("\n".join([f"{work}/src/{f}" for f in inc if f.endswith(".java")]+stubj))
r=subprocess.run(["javac","-XDshould-stop.ifError=FLOW","-nowarn","-proc:none","--release","17","-Xmaxerrs","100000","-encoding","UTF-8","-d",f"{work}/jout","-cp",":".join([f"{work}/kout"]+cp),f"@{work}/jf"],capture_output=True,text=True)
lines=(r.stdout+r.stderr).splitlines(); n=0
for i,l in enumerate(lines):
    m=re.match(r"^(/[^:]+\.java):(\d+): error: (.*)",l)
    if not m: continue
    p=m.group(1).replace(work+"/src/","").replace(repo+"/",""); n+=1
    sym=""
    for j in range(i+1,min(i+4,len(lines))):
        if lines[j].strip().startswith("symbol:"): sym=" ["+lines[j].strip()+"]"; break
        if re.match(r"^/",lines[j]): break
    if flt.search(p) or p.startswith("stubs/"): print(f"J {p}:{m.group(2)}: {m.group(3)}{sym}")
print(f"# java errors total: {n}")
shutil.rmtree(work,ignore_errors=True)
