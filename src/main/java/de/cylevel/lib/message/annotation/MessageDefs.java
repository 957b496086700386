package de.cylevel.lib.message.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Allows annotating a method, an annotation or a class with message definitions, using the
 * {@link MessageDef} container.
 *
 * @see MessageDef
 */
@Target({ElementType.METHOD,ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface MessageDefs
{
  /**
   * All message definitions tied to the annotated element.
   *
   * @return array of message definitions
   */
  MessageDef[] value() default {};
}
