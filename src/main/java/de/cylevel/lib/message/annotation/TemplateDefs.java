package de.cylevel.lib.message.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Allows annotating a method, an annotation or a class with message template definitions, using the
 * {@link TemplateDef} container.
 *
 * @see TemplateDef
 */
@Target({ElementType.METHOD,ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface TemplateDefs
{
  /**
   * All message template definitions tied to the annotated element.
   *
   * @return array of message template definitions
   */
  TemplateDef[] value() default {};
}
