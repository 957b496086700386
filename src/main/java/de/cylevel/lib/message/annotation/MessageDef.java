package de.cylevel.lib.message.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.intellij.lang.annotations.Language;

/**
 * Defines a message with one or more texts tied to one message code.
 *
 * @see MessageDefs
 * @see TemplateDef
 * @see Text
 */
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
@Repeatable(MessageDefs.class)
public @interface MessageDef
{
  /**
   * Definition of the message code.
   *
   * @return message code
   */
  String code();

  /**
   * Default locale text for the message code.
   *
   * @return text
   */
  @Language("MessageFormat") String text() default "";

  /**
   * Localized texts, tied to the message code.
   *
   * @return array of localized texts
   */
  Text[] texts() default {};
}
