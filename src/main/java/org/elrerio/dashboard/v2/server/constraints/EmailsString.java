/*
 * Declares a Bean Validation constraint, usable on fields or other annotations, whose String value
 * must be a list of emails; the nested Validator checks it at runtime. That validator ignores the
 * annotation's settings and hands each value to a new EmailsValidator, returning its verdict.
 */
package org.elrerio.dashboard.v2.server.constraints;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

import rs.soneco.icmynet.utility.validators.EmailsValidator;

@Target({ ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = EmailsString.Validator.class)
public @interface EmailsString {
	String message() default "List of emails not valid. You should provide list separated with ',' or ';'";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	class Validator implements ConstraintValidator<EmailsString, String> {

		public void initialize(EmailsString emails) {
		}

		/**
		 * A fresh EmailsValidator per call shares no state between checks; a null value is passed
		 * straight to validate.
		 */
		public boolean isValid(String emails, ConstraintValidatorContext constraintValidatorContext) {
			EmailsValidator validator = new EmailsValidator();
			return validator.validate(emails);
		}

	}

}
