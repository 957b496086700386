/**
 * Declares the module that exports the message annotation package.
 */
module de.cylevel.lib.message.annotations
{
  requires transitive de.cylevel.lib.message;

  // Static, so the JetBrains annotations are needed only at compile time.
  requires static org.jetbrains.annotations;

  exports de.cylevel.lib.message.annotation;
}
