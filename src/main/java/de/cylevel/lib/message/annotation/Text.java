package de.cylevel.lib.message.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.intellij.lang.annotations.Language;

/**
 * Allows to define message or template texts for locales other than the default locale.
 */
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Text
{
  /**
   * Defines the locale for the following {@link #value()}.
   *
   * @return locale as a string
   */
  String locale() default "";

  /**
   * Defines the localized text.
   *
   * @return localized text
   */
  @Language("MessageFormat") String value() default "";

  /**
   * Defines the localized text, as an alternative to {@link #value()}.
   *
   * @return localized text
   */
  @Language("MessageFormat") String text() default "";
}
