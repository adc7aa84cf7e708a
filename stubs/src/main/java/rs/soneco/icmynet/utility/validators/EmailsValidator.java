// icmynet platform stand-in.
package rs.soneco.icmynet.utility.validators;

import org.apache.commons.validator.routines.EmailValidator;

public class EmailsValidator {

	public boolean validate(String emails) {
		if (emails == null || emails.trim().isEmpty()) {
			return false;
		}
		for (String email : emails.split("[,;]")) {
			if (!EmailValidator.getInstance().isValid(email.trim())) {
				return false;
			}
		}
		return true;
	}
}
