package de.cylevel.lib.message.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.intellij.lang.annotations.Language;

/**
 * Defines a message template with one or more texts tied to the name of the template.
 *
 * @see TemplateDefs
 * @see MessageDef
 * @see Text
 */
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
@Repeatable(TemplateDefs.class)
public @interface TemplateDef
{
  /**
   * Definition of the message template name.
   *
   * @return message template name
   */
  String name();

  /**
   * Default locale text for the message template name.
   *
   * @return text
   */
  @Language("MessageFormat") String text() default "";

  /**
   * Localized texts, tied to the message template name.
   *
   * @return array of localized texts
   */
  Text[] texts() default {};
}
