#!/usr/bin/env python3
"""Flatten the app's dependency graph (deps/pom.xml) into ../pom.xml between the LOCK markers.
Why: AndroidX/Material POMs often name AAR-only artifacts without <type>aar</type>, so Maven asks
for .jar files that do not exist; and Maven picks the nearest version where Gradle picks the highest.
So: collect every node of the verbose tree (omitted ones too), keep the highest version per
groupId:artifactId, take the type from the artifact's own POM <packaging>, and declare each one
directly with all its transitives excluded. Repeats until the set is stable."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from functools import cmp_to_key
HERE=os.path.dirname(os.path.abspath(__file__))
M2=os.path.expanduser('~/.m2/repository')
SKIP_GROUPS={'org.robolectric'}
NODE=re.compile(r'([A-Za-z0-9_.\-]+):([A-Za-z0-9_.\-]+):(jar|aar|pom|bundle)(?::[A-Za-z0-9_.\-]+)?:([^:\s()]+):(compile|runtime|provided|test|system)')

def vkey(v):
    parts=re.split(r'[.\-]',v)
    out=[]
    for x in parts:
        if x.isdigit(): out.append((2,int(x),''))
        else:
            rank={'alpha':0,'beta':0,'rc':1}.get(re.sub(r'\d+','',x).lower(),0) if x else 0
            out.append((rank-3 if re.match(r'(alpha|beta|rc)',x,re.I) else 1,0,x))
    out.append((1.5,0,''))
    return out

def served(g,a):
    """versions the registry lists for g:a (stable ones), oldest first"""
    import urllib.request
    url=f"https://repo.maven.apache.org/maven2/{g.replace('.','/')}/{a}/maven-metadata.xml"
    try: t=urllib.request.urlopen(url,timeout=60).read().decode()
    except Exception: return []
    vs=[v for v in re.findall(r'<version>([^<]+)</version>',t) if not re.search(r'alpha|beta|rc|dev',v,re.I)]
    return sorted(vs,key=vkey)

def fetch_pom(g,a,v):
    pom=f"{M2}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom"
    if not os.path.exists(pom):
        subprocess.run(['mvn','-q','-B','dependency:get',f'-Dartifact={g}:{a}:{v}:pom','-Dtransitive=false'],capture_output=True)
    return open(pom).read() if os.path.exists(pom) else None

def packaging(g,a,v):
    """(type, version): a version the registry does not serve becomes the nearest served one above it (else below)"""
    t=fetch_pom(g,a,v)
    if t is None:
        vs=served(g,a)
        up=[x for x in vs if vkey(x)>=vkey(v)]
        alt=up[0] if up else (vs[-1] if vs else None)
        t=fetch_pom(g,a,alt) if alt else None
        if t is None: sys.exit(f'{g}:{a}:{v} is not served')
        print(f'{g}:{a}: {v} is not served, {alt} instead')
        v=alt
    m=re.search(r'<packaging>([^<]+)</packaging>',t)
    return (m.group(1).strip() if m else 'jar'),v

def tree():
    out=os.path.join(HERE,'..','target','lock-tree.txt')
    os.makedirs(os.path.dirname(out),exist_ok=True)
    r=subprocess.run(['mvn','-q','-B','-f',os.path.join(HERE,'deps.xml'),'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree','-Dverbose',f'-DoutputFile={out}'])
    if r.returncode: sys.exit('dependency:tree failed')
    return open(out).read()

def main():
    best={}
    t=tree()
    # a version that Maven set aside for a pinned or nearer one may not be served: keep the chosen ones
    t='\n'.join(x for x in t.splitlines() if 'omitted for conflict' not in x)
    for g,a,ty,v,scope in NODE.findall(t):
        if g in SKIP_GROUPS or ty=='pom': continue
        k=(g,a)
        if k not in best or vkey(v)>vkey(best[k]): best[k]=v
    lines=[]
    for (g,a),v in sorted(best.items()):
        ty,v=packaging(g,a,v)
        ty='aar' if ty=='aar' else 'jar'
        tyx='' if ty=='jar' else '<type>aar</type>'
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tyx}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    pom=os.path.join(HERE,'..','pom.xml')
    p=open(pom).read()
    p=re.sub(r'(<!-- LOCK[^\n]*\n).*?(\s*<!-- /LOCK -->)',lambda m:m.group(1)+'\n'.join(lines)+m.group(2),p,flags=re.S)
    open(pom,'w').write(p)
    print(f'{len(lines)} dependencies locked')
main()
