#!/usr/bin/env python3
"""Finds the largest set of candidate source files that compiles (kotlinc then javac), by dropping
files with errors until none are left. Usage: fixpoint.py OUT_LIST [--keep FILE...]
Candidates: src/main/java, src/pending/java, stubs (under /work/main). Writes the compiling set."""
import os, re, subprocess, sys, time, shutil
ROOT = "/work/main"
S = "/work/scratch"
cp = open(f"{S}/cp.txt").read().strip()
kcp = open(f"{S}/kotlinc-cp.txt").read().strip()
plugin = open(f"{S}/compose-plugin.txt").read().strip()
EXCLUDE = [l.strip() for l in open(f"{S}/exclude.txt") if l.strip()] if os.path.exists(f"{S}/exclude.txt") else []

def files():
    out = []
    for base in ["src/main/java", "src/pending/java", "stubs"]:
        for d, _, fs in os.walk(os.path.join(ROOT, base)):
            for f in fs:
                if f.endswith((".kt", ".java")):
                    p = os.path.join(d, f)
                    if not any(e in p for e in EXCLUDE):
                        out.append(p)
    for d, _, fs in os.walk(f"{ROOT}/target/generated-sources/aapt"):
        out += [os.path.join(d, f) for f in fs if f.endswith(".java")]
    return out

def kotlinc(srcs, out):
    shutil.rmtree(out, ignore_errors=True); os.makedirs(out)
    argf = f"{S}/kargs.txt"
    with open(argf, "w") as f:
        f.write(" ".join(["-no-stdlib", "-no-reflect", "-jvm-target", "17", "-nowarn", "-Xplugin=" + plugin,
                          "-Xskip-prerelease-check", "-Xsuppress-version-warnings", "-cp", cp, "-d", out] + ['"%s"' % s for s in srcs]))
    r = subprocess.run(["java", "-Xmx8g", "-cp", kcp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + argf],
                       capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr

def javac(srcs, out, kout):
    os.makedirs(out, exist_ok=True)
    argf = f"{S}/jargs.txt"
    with open(argf, "w") as f:
        f.write("\n".join(['"%s"' % s for s in srcs]))
    r = subprocess.run(["javac", "-J-Xmx4g", "-nowarn", "-encoding", "UTF-8", "-proc:none", "-Xmaxerrs", "100000",
                        "-source", "17", "-target", "17", "-d", out, "-cp", kout + ":" + cp, "@" + argf],
                       capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr

def main():
    cand = set(files())
    gen = {f for f in cand if "generated-sources" in f}
    log = open(f"{S}/fixpoint.log", "w")
    while True:
        while True:
            cand = {f for f in cand if os.path.exists(f)}
            t = time.time()
            rc, out = kotlinc(sorted(cand), f"{S}/kout")
            bad = set()
            for m in re.finditer(r"^e: file://(\S+?\.kt):\d+", out, re.M):
                bad.add(m.group(1))
            for m in re.finditer(r"^(?:e: )?(\S+?\.kt):\d+:\d+: error", out, re.M):
                bad.add(os.path.join(ROOT, m.group(1)) if not m.group(1).startswith("/") else m.group(1))
            print(f"kotlinc rc={rc} bad={len(bad)} {time.time()-t:.0f}s", flush=True)
            log.write(out); log.flush()
            if rc != 0 and not bad:
                print(out[-3000:]); sys.exit(1)
            if not bad: break
            cand -= bad
        cand = {f for f in cand if os.path.exists(f)}
        t = time.time()
        jsrc = sorted(f for f in cand if f.endswith(".java"))
        rc, out = javac(jsrc, f"{S}/jout", f"{S}/kout") if jsrc else (0, "")
        bad = set(m.group(1) if m.group(1).startswith("/") else os.path.join(ROOT, m.group(1))
                  for m in re.finditer(r"^(\S+?\.java):\d+: error", out, re.M))
        print(f"javac rc={rc} bad={len(bad)} {time.time()-t:.0f}s", flush=True)
        log.write(out); log.flush()
        if rc != 0 and not bad:
            print(out[-3000:]); sys.exit(1)
        if not bad: break
        if bad & gen: print("generated file failed", bad & gen); sys.exit(1)
        cand -= bad
    with open(sys.argv[1], "w") as f:
        f.write("\n".join(sorted(cand - gen)) + "\n")
    print("compiling:", len(cand - gen))

main()
