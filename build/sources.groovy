// The sources that the build compiles: src/main/java less the files listed in
// build/excluded-sources.txt (one path a line, relative to src/main/java; '#' starts a comment).
// kotlin-maven-plugin has no source excludes, so the rest is linked into target/included-sources,
// which replaces src/main/java as the compile source root of kotlinc and javac; stubs/ is a second root.
import java.nio.file.Files

File base = project.basedir
File src = new File(base, 'src/main/java')
File list = new File(base, 'build/excluded-sources.txt')
Set<String> excluded = list.exists() ? list.readLines().collect { it.split('#', 2)[0].trim() }.findAll { it } as Set : [] as Set
File tree = new File(project.build.directory, 'included-sources')
if (tree.exists()) tree.deleteDir()
int n = 0
src.eachFileRecurse { File f ->
    if (!f.isFile() || !(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
    String rel = src.toPath().relativize(f.toPath()).toString()
    if (excluded.contains(rel)) return
    File link = new File(tree, rel)
    link.parentFile.mkdirs()
    Files.createSymbolicLink(link.toPath(), f.toPath().toAbsolutePath())
    n++
}
tree.mkdirs()
project.compileSourceRoots.remove(src.absolutePath)
project.compileSourceRoots.remove('src/main/java')
project.addCompileSourceRoot(tree.absolutePath)
// stubs/: small stand-ins for outside code that no registry here serves (each file says what it is)
File stubs = new File(base, 'stubs')
if (stubs.isDirectory()) {
    project.addCompileSourceRoot(stubs.absolutePath)
    // the stand-ins' data files (the backend stand-in's seed) go on the class path beside them
    def data = new org.apache.maven.model.Resource()
    data.directory = stubs.absolutePath
    data.includes = ['**/*.json']
    project.addResource(data)
}
log.info("sources: ${n} files compiled, ${excluded.size()} listed in build/excluded-sources.txt")
