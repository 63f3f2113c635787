#!/usr/bin/env python3
"""Writes the pinned AndroidX versions into pom.xml between the PINS markers.
Maven keys dependencyManagement by groupId:artifactId:type, and AndroidX POMs refer to the same
library sometimes as jar (KMP root, a metadata stub), sometimes as aar: pin both."""
import os, re
KMP = 'kmp'      # root (jar + stub aar) + -android aar (+ -jvm jar where it exists)
AAR = 'aar'      # Android-only library
JAR = 'jar'      # plain jar
fam = [
 ('androidx.compose.runtime','1.9.4',KMP,['runtime','runtime-saveable','runtime-annotation']),
 ('androidx.compose.ui','1.9.4',KMP,['ui','ui-graphics','ui-text','ui-unit','ui-geometry','ui-util']),
 ('androidx.compose.ui','1.9.3',KMP,['ui-tooling-preview']),
 ('androidx.compose.foundation','1.9.4',KMP,['foundation','foundation-layout']),
 ('androidx.compose.animation','1.9.4',KMP,['animation','animation-core']),
 ('androidx.compose.material','1.9.3',KMP,['material-ripple']),
 ('androidx.compose.material3','1.4.0',KMP,['material3']),
 ('androidx.lifecycle','2.9.4',KMP,['lifecycle-runtime','lifecycle-runtime-ktx','lifecycle-runtime-compose','lifecycle-viewmodel','lifecycle-viewmodel-savedstate','lifecycle-viewmodel-compose']),
 ('androidx.lifecycle','2.9.4',AAR,['lifecycle-viewmodel-ktx','lifecycle-livedata','lifecycle-livedata-core','lifecycle-livedata-core-ktx','lifecycle-livedata-ktx','lifecycle-process','lifecycle-service']),
 ('androidx.lifecycle','2.9.4',JAR,['lifecycle-common','lifecycle-common-jvm','lifecycle-common-java8']),
 ('androidx.savedstate','1.3.3',KMP,['savedstate','savedstate-compose']),
 ('androidx.savedstate','1.3.3',AAR,['savedstate-ktx']),
 ('androidx.activity','1.11.0',AAR,['activity','activity-ktx','activity-compose']),
 ('androidx.fragment','1.8.9',AAR,['fragment','fragment-ktx']),
 ('androidx.core','1.16.0',AAR,['core','core-ktx']),
 ('androidx.appcompat','1.7.1',AAR,['appcompat','appcompat-resources']),
 ('androidx.annotation','1.9.1',JAR,['annotation','annotation-jvm']),
 ('androidx.annotation','1.4.1',AAR,['annotation-experimental']),
 ('androidx.collection','1.5.0',JAR,['collection','collection-jvm','collection-ktx']),
 ('androidx.arch.core','2.2.0',JAR,['core-common']),
 ('androidx.arch.core','2.2.0',AAR,['core-runtime']),
 ('androidx.room','2.8.4',KMP,['room-runtime']),
 ('androidx.datastore','1.1.7',KMP,['datastore','datastore-core','datastore-preferences','datastore-preferences-core']),
 ('androidx.datastore','1.1.7',JAR,['datastore-core-okio','datastore-core-okio-jvm','datastore-preferences-core-jvm','datastore-core-jvm']),
 ('androidx.navigation','2.9.8',KMP,['navigation-common','navigation-runtime','navigation-compose']),
 ('androidx.navigation','2.9.8',AAR,['navigation-fragment','navigation-fragment-ktx','navigation-ui','navigation-ui-ktx','navigation-common-ktx','navigation-runtime-ktx']),
 ('androidx.room','2.8.4',AAR,['room-ktx','room-rxjava2']),
 ('androidx.room','2.8.4',JAR,['room-common','room-common-jvm']),
 ('androidx.sqlite','2.6.2',KMP,['sqlite','sqlite-framework']),
]
def e(g,a,v,t):
    ty = '' if t=='jar' else f'<type>{t}</type>'
    return f'      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{ty}</dependency>\n'
out=''
for g,v,k,arts in fam:
    for a in arts:
        if k==KMP:
            out+=e(g,a,v,'jar')+e(g,a,v,'aar')+e(g,a+'-android',v,'aar')
        else:
            out+=e(g,a,v,k)
p=open(os.path.join(os.path.dirname(os.path.abspath(__file__)),"deps.xml")).read()
p=re.sub(r'(<!-- PINS -->\n).*?(\s*<!-- /PINS -->)', lambda m: m.group(1)+out.rstrip('\n')+m.group(2), p, flags=re.S)
open(os.path.join(os.path.dirname(os.path.abspath(__file__)),"deps.xml"),"w").write(p)
