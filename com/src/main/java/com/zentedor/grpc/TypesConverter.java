package com.zentedor.grpc;

import java.time.LocalDate;

public class TypesConverter {
	public static LocalDate long2LocalDate(Long date) {
		if (date == null) {
			return null;
		}
		
		long longDate;
		if (date < 0) {
			longDate = -date;
		} else {
			longDate = date;
		}
		
		// Bits 0-4 hold the day, bits 5-8 the month, the rest the year; the sign of the whole value is the sign of the year
		int year = (int) (longDate >> 9);
		int month = (int) (longDate >> 5) & 15;
		int day = (int) (longDate) & 31;

		// Only the year takes the sign back, so -1036399 unpacks to year -2024, March 15.
		if (date < 0) {
			return LocalDate.of(-year, month, day);
		} else {
			return LocalDate.of(year, month, day);
		}
	}
	
	public static Long localDate2Long(LocalDate localDate) {
		if (localDate == null) {
			return null;
		}

		long longDate = localDate.getDayOfMonth();
		longDate = longDate | (localDate.getMonthValue() << 5);
		int year;
		if (localDate.getYear() < 0) {
			year = - localDate.getYear();
		} else {
			year = localDate.getYear();
		}
		// Example: 2024-03-15 packs to 15 | (3 << 5) | (2024 << 9) = 1036399; a negative year
		// negates the whole value.
		longDate = longDate | (year << 9);
		if (localDate.getYear() < 0) {
			longDate = -longDate;
		}
		return longDate;
	}
}
