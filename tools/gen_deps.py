# Computes a Gradle-like (highest version wins, group alignment) flat closure of deps.txt
# using Maven's own collection (dependency:tree -Dverbose, POMs only), then writes deps-flat.xml.
import re, subprocess, os
KOTLIN = "2.0.21"
direct = [l.split() for l in open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'deps.txt')) if l.strip() and not l.startswith('#')]
def vkey(v):
    v = v.strip("[]()").split(",")[0]
    return [(0,int(x)) if x.isdigit() else (-1,x) for x in re.split(r'[.-]', v)]
ALIGN = [lambda g,a: g=='androidx.lifecycle', lambda g,a: g=='org.jetbrains.kotlinx' and a.startswith('kotlinx-coroutines'),
         lambda g,a: g=='org.jetbrains.kotlinx' and a.startswith('kotlinx-serialization')]
PIN = {("androidx.databinding","viewbinding"):"8.1.4", ("androidx.collection","collection"):"1.1.0"}  # 7.4.1 (asked by powerspinner) is not served
managed = dict(PIN)
types = {}
for it in range(20):
    mg = "\n".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>"
                   for (g,a),v in sorted(managed.items()) for t in ("aar","jar"))
    dd = "\n".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>" for g,a,v,t in direct)
    open('gen-pom.xml','w').write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>gen</artifactId><version>0</version>
<dependencyManagement><dependencies>{mg}</dependencies></dependencyManagement><dependencies>{dd}</dependencies></project>""")
    r = subprocess.run(["mvn","-B","-f","gen-pom.xml","org.apache.maven.plugins:maven-dependency-plugin:3.6.1:tree","-Dverbose"],capture_output=True,text=True)
    m = re.search(r"Could not resolve version conflict among \[(.*)\] ->", r.stdout)
    seen = {}
    if m:
        for path in m.group(1).split(", "):
            g,a,t,v = path.split(" -> ")[-1].split(":")[:4]; seen.setdefault((g,a),set()).add(v)
    elif r.returncode:
        print(r.stdout[-3000:]); raise SystemExit(1)
    else:
        for line in r.stdout.splitlines():
            mm = re.search(r"[+\\]- \(?([\w.\-]+):([\w.\-]+):(\w+):([^:\s]+):(\w+)(.*)", line)
            if not mm: continue
            g,a,t,v,sc,rest = mm.groups()
            if sc == 'test': continue
            s = seen.setdefault((g,a),set())
            if 'managed from' not in rest or (g,a) in PIN: s.add(v)
            if t == 'aar': types[(g,a)] = 'aar'
            else: types.setdefault((g,a),'jar')
            for x in re.findall(r"(?:managed from|conflict with) ([^;\s)]+)", rest): s.add(x)
    new = dict(managed)
    for ga,vs in seen.items():
        best = max([x.strip("[]()").split(",")[0] for x in vs], key=vkey)
        new[ga] = best
    for al in ALIGN:
        grp = [ga for ga in new if al(*ga)]
        if grp:
            top = max((new[ga] for ga in grp), key=vkey)
            for ga in grp: new[ga] = top
    for ga in new:
        if ga[0]=='org.jetbrains.kotlin': new[ga]=KOTLIN
    new.update(PIN)
    missing = re.findall(r'The POM for (\S+) is missing', r.stdout)
    if missing: print('POM missing:', sorted(set(missing)))
    if new == managed and not m:
        break
    managed = new
    print("iteration", it, "managed", len(managed))
repo = os.path.expanduser("~/.m2/repository")
rows=[]
for (g,a),v in sorted(managed.items()):
    if (g,a) not in types: continue   # not in final graph
    pom = f"{repo}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom"
    pk = re.search(r"<packaging>(\w+)</packaging>", open(pom).read()) if os.path.exists(pom) else None
    t = pk.group(1) if pk and pk.group(1) in ('aar','jar') else types[(g,a)]
    if (g,a)==('androidx.databinding','viewbinding'): t='aar'
    rows.append((g,a,v,t))
open('flat.txt','w').write("".join(f"{g} {a} {v} {t}\n" for g,a,v,t in rows))
print(len(rows), "artifacts;", sum(1 for r in rows if r[3]=='aar'), "aar")
X = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
open('deps-flat.xml','w').write("".join(
  f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>" + (f"<type>{t}</type>" if t!='jar' else "") + X + "</dependency>\n"
  for g,a,v,t in rows))
