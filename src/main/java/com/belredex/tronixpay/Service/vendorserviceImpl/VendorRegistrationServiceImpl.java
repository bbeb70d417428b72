/*
 * Registers an existing member as a vendor, and serves vendor lookups and single-field edits.
 * Every method answers with a ResponseEntity that carries a success flag and a message.
 * Registration runs a chain of repository checks and returns the error for the first one that
 * fails. When all pass, it builds a Vendor, gives it a counter-based generated id, stores the
 * uploaded image under the configured path, and saves it. If the member's KYC is verified, it then
 * creates a pending QR code record. Lookups and edits check that the vendor exists before loading
 * it, and the details lookup also gathers ratings and business image URLs.
 */
package com.belredex.tronixpay.Service.vendorserviceImpl;

import com.belredex.tronixpay.Repository.BusinessImagesRepository;
import com.belredex.tronixpay.Repository.CategoryRepository;
import com.belredex.tronixpay.Repository.KycVerificationRepository;
import com.belredex.tronixpay.Repository.QRCodeDetailsRepository;
import com.belredex.tronixpay.Repository.UserRepository;
import com.belredex.tronixpay.Repository.VendorRatingRepository;
import com.belredex.tronixpay.Repository.VendorRepository;
import com.belredex.tronixpay.Service.MemberCounterService;
import com.belredex.tronixpay.Service.StorageService;
import com.belredex.tronixpay.Service.vendorservice.VendorRegistrationService;
import com.belredex.tronixpay.commonService.DateUtilsService;
import com.belredex.tronixpay.commonService.IDGenerator;
import com.belredex.tronixpay.commonService.VendorUtilsService;
import com.belredex.tronixpay.entity.BusinessImages;
import com.belredex.tronixpay.entity.Category;
import com.belredex.tronixpay.entity.KycVerification;
import com.belredex.tronixpay.entity.QRCodeDetails;
import com.belredex.tronixpay.entity.User;
import com.belredex.tronixpay.entity.Vendor;
import com.belredex.tronixpay.model.response.GenericResponse;
import com.belredex.tronixpay.model.response.MessageResponse;
import com.belredex.tronixpay.model.response.VendorDetailsResponse;
import com.belredex.tronixpay.model.response.VendorRegisteredResponse;
import com.belredex.tronixpay.model.response.VendorResponse;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class VendorRegistrationServiceImpl implements VendorRegistrationService {
	@Autowired
	CategoryRepository categoryRepository;

	@Autowired
	VendorRepository vendorRepository;

	@Autowired
	UserRepository userRepository;

	@Autowired
	VendorRatingRepository vendorRatingRepository;

	@Autowired
	MemberCounterService memberCounterService;

	@Autowired
	StorageService storageService;

	@Autowired
	BusinessImagesRepository businessImagesRepository;

	@Autowired
	KycVerificationRepository kycVerificationRepository;

	@Autowired
	QRCodeDetailsRepository qrCodeDetailsRepository;

	/**
	 * Directory read from the project.image property; it is passed to storageService.uploadFile as
	 * the destination for member images.
	 */
	@Value("${project.image}")
	String path;

	@Autowired
	VendorUtilsService vendorUtilsService;

	@Override
	public ResponseEntity<?> vendorRegistration(MultipartFile memberImageFile, String referralId, String dateOfBirth,
			String name, String adharNumber, String address, String city, String state, String country, String pinCode,
			String email, String mobileNumber, String memberId, Long categoryId, String businessName,
			String businessAdresss, String businessMobile, String businessEmail, String businessDescription,
			String businessLocation, Double latitude, Double longitude) {
		// The checks run in a fixed order: member id, referral id, vendor mobile, vendor email,
		// business email, business mobile, an existing vendor for this member, then category. Only
		// the first failure is reported, so a request with a bad referral id and a duplicate
		// mobile number gets only the referral error.
		if (userRepository.existsByMemberId(memberId)) {
			// The referral id must itself be an existing member id in the user table.
			if (userRepository.existsByMemberId(referralId)) {
				if (!vendorRepository.existsByMobileNumber(mobileNumber)) {
					if (!vendorRepository.existsByEmail(email)) {
						if (!vendorRepository.existsByBusinessEmail(businessEmail)) {
							if (!vendorRepository.existsByBusinessMobile(businessMobile)) {
								if (!vendorRepository.existsByUserMemberId(memberId)) {
									if (categoryRepository.existsById(categoryId)) {
										// The get() call depends on the existsById check just
										// above having found the category.
										Category category = categoryRepository.findById(categoryId).get();

										User user = userRepository.getByMemberId(memberId);
										// If getByMemberId returns null even though
										// existsByMemberId succeeded, control falls through to the
										// 404 response after this block.
										if (user != null) {
											Vendor vendor = new Vendor();

											vendor.setReferralId(referralId);
											vendor.setName(name);
											vendor.setAddress(address);
											// Missing coordinates are stored as 0.0 rather than
											// null.
											if (latitude == null) {
												latitude = 0.0;
											}
											if (longitude == null) {
												longitude = 0.0;
											}

											vendor.setLatitude(latitude);
											vendor.setLongitude(longitude);
											vendor.setAdharNumber(adharNumber);
											vendor.setCity(city);

											vendor.setPinCode(pinCode);
											vendor.setState(state);
											vendor.setCountry(country);
											vendor.setPinCode(pinCode);
											vendor.setEmail(email);
											vendor.setMobileNumber(mobileNumber);
											vendor.setUser(user);
											vendor.setCategory(category);

											vendor.setBusinessDescription(businessDescription);
											vendor.setBusinessEmail(businessEmail);
											vendor.setBusinessLocation(businessLocation);
											vendor.setBusinessMobile(businessMobile);
											vendor.setBusinessName(businessName);
											vendor.setBusinessAddress(businessAdresss);

											// generate a sequence based VendorGenId
											int vendorCounter = memberCounterService.incrementVendorCounter();
											// The counter is incremented before the date parse. If
											// the parse fails and the method returns, the number
											// obtained here is not assigned to any saved vendor.
											String generatedId = IDGenerator.generateVendorId(vendorCounter);
											vendor.setVendorGenId(generatedId);

											try {
												String dateFormatPattern = "yyyy-MM-dd";
												// dateOfBirth must match yyyy-MM-dd, for example
												// 1990-05-21. A ParseException returns 400 before
												// the image is uploaded or anything is saved.
												Date date = DateUtilsService.parseDate(dateOfBirth, dateFormatPattern);
												vendor.setDateOfBirth(date);

											} catch (ParseException e) {
												return new ResponseEntity<>(
														new MessageResponse(false, "Please provide valid dateformat"),
														HttpStatus.BAD_REQUEST);
											}

											// current date
											DateUtilsService dateUtilsService = new DateUtilsService();
											LocalDate currentDate = dateUtilsService.getLocalDate();
											vendor.setDateOfJoin(currentDate);

											// Only the last path segment of the returned URL is
											// kept. For example, uploads/img/photo.jpg becomes
											// photo.jpg, and a value with no slash is kept whole.
											String url = storageService.uploadFile(path, memberImageFile);
											String[] parts = url.split("/");
											String filename = parts[parts.length - 1];

											vendor.setMemberImageUrl(filename);
											System.out.println("image name=" + vendor.getMemberImageUrl());

											// The member id is read back from the saved entity's
											// user and drives the KYC and QR lookups below.
											Vendor newVendor = vendorRepository.save(vendor);
											String newMemberId = newVendor.getUser().getMemberId();

											if (kycVerificationRepository.existsByUserMemberId(newMemberId)) {

												KycVerification kycVerification = kycVerificationRepository.findByUserMemberId(newMemberId);

												boolean isQRCodeAlreadyExist = qrCodeDetailsRepository
														.existsByVendorVendorGenId(newVendor.getVendorGenId());

												// A QR record is created only when a KYC row exists,
												// is marked verified, and no QR record is yet linked
												// to this vendor's generated id. The new record
												// starts with zero cashback, not approved and not
												// requested.
												if (kycVerification != null
														&& kycVerification.isKycVerificationStatus()
														&& !isQRCodeAlreadyExist) {

													QRCodeDetails qrCodeDetails = new QRCodeDetails();
													qrCodeDetails.setCashbackPercent(0.0);
													qrCodeDetails.setApproveStatus(false);
													qrCodeDetails.setVendor(newVendor);
													qrCodeDetails.setRequestStatus(false);
													qrCodeDetailsRepository.save(qrCodeDetails);

												}
											}
											// Vendor response Convertion
											VendorResponse vendorResponse = VendorUtilsService
													.convertToVendorResponse(vendor, memberId, categoryId);

											// The response is converted from the vendor object
											// built above, together with the memberId and
											// categoryId taken from the request.
											return new ResponseEntity<>(new VendorRegisteredResponse(true,
													"Vendor Registered Successfully", vendorResponse),
													HttpStatus.OK);

										}
										return new ResponseEntity<>(new MessageResponse(false,
												"user doesnot exit with this memberId"), HttpStatus.NOT_FOUND);
									}

									return new ResponseEntity<>(new MessageResponse(false,
											"Category doesnot exit with this categoryId"), HttpStatus.NOT_FOUND);
								}
								return new ResponseEntity<>(new MessageResponse(false,
										"already registered with this memberId"), HttpStatus.BAD_REQUEST);

							}
							return new ResponseEntity<>(new MessageResponse(false,
									"already registered with this business mobileNo"), HttpStatus.BAD_REQUEST);

						}
						return new ResponseEntity<>(
								new MessageResponse(false, "already registered with this business Email"),
								HttpStatus.BAD_REQUEST);

					}
					return new ResponseEntity<>(new MessageResponse(false, "already email already registered"),
							HttpStatus.BAD_REQUEST);

				}
				return new ResponseEntity<>(new MessageResponse(false, "mobile no already registered"),
						HttpStatus.BAD_REQUEST);

			}
			return new ResponseEntity<>(new MessageResponse(false, "Please provide valid referralId"),
					HttpStatus.NOT_FOUND);

		}
		return new ResponseEntity<>(new MessageResponse(false, "Please provide valid memberId"), HttpStatus.NOT_FOUND);

	}

	@Override
	public ResponseEntity<?> getVendorById(Long vendorId) {
		// These defaults are returned when the vendor has no ratings or the query yields null
		// count and average: 0 ratings and "0".
		Long totalRatings = 0l;
		String formatAverageRating = "0";

		boolean isVendorExist = vendorRepository.existsByVendorId(vendorId);
		if (isVendorExist) {
			Vendor vendor = vendorRepository.findByVendorId(vendorId);
			String memberId = vendor.getUser().getMemberId();

			// Each row is expected to be an Object[] of [total count, average]. Rows with a null
			// in either slot are skipped, and if several rows qualify, the last one overwrites the
			// earlier values.
			Object[] queryResult = vendorRatingRepository.getTotalAndAverageRatingByVendorMemberId(memberId);
			for (Object row : queryResult) {
				Object[] rowData = (Object[]) row;
				if (rowData[0] != null && rowData[1] != null) {
					totalRatings = ((Number) rowData[0]).longValue();
					Double averageRating = ((Number) rowData[1]).doubleValue();
					// The average is rounded to one decimal place; for example, 4.26 becomes 42.6,
					// rounds to 43, and gives 4.3. The "#.#" pattern then drops a trailing zero,
					// so 4.0 is formatted as "4".
					averageRating = Math.round(averageRating * 10.0) / 10.0;

					DecimalFormat decimalFormat = new DecimalFormat("#.#");
					formatAverageRating = decimalFormat.format(averageRating);
				}
			}
			// Only the image URL strings are passed on, in the order the repository returns them.
			List<BusinessImages> businessImagesList = businessImagesRepository
					.findAllByVendorVendorId(vendor.getVendorId());
			List<String> imagesList = new ArrayList<>();
			for (BusinessImages businessImages : businessImagesList) {
				imagesList.add(businessImages.getImageUrl());

			}

			// The member id and category id come from the vendor's own relations, so a vendor
			// without a user or category would fail here on null.
			VendorDetailsResponse vendorDetailsResponse = vendorUtilsService.convertToVendorDetailsResponse(vendor,
					imagesList, vendor.getUser().getMemberId(), vendor.getCategory().getCategoryId(), totalRatings,
					formatAverageRating);
			return new ResponseEntity<>(
					new GenericResponse<>(true, "successfully get vendor details", vendorDetailsResponse),
					HttpStatus.OK);

		}
		return new ResponseEntity<>(new MessageResponse(false, "vendor doesn't exist with this id"),
				HttpStatus.NOT_FOUND);

	}

	@Override
	public ResponseEntity<?> changeBusinessName(Long vendorId, String newBusinessName) {
		// The new value is stored as given, with no check for null or blank input.
		boolean isVendorExist = vendorRepository.existsByVendorId(vendorId);

		if (isVendorExist) {
			Vendor vendor = vendorRepository.findByVendorId(vendorId);
			vendor.setBusinessName(newBusinessName);
			vendorRepository.save(vendor);
			return new ResponseEntity<>(new MessageResponse(true, "vendor business name updated successfully"),
					HttpStatus.OK);

		}

		return new ResponseEntity<>(new MessageResponse(false, "vendor doesn't exist with this id"),
				HttpStatus.NOT_FOUND);
	}

	@Override
	public ResponseEntity<?> changeBusinessAddress(Long vendorId, String newBusinessAddress) {

		// Works the same way as changeBusinessName but writes the business address.
		boolean isVendorExist = vendorRepository.existsByVendorId(vendorId);

		if (isVendorExist) {
			Vendor vendor = vendorRepository.findByVendorId(vendorId);
			vendor.setBusinessAddress(newBusinessAddress);
			vendorRepository.save(vendor);
			return new ResponseEntity<>(new MessageResponse(true, "vendor business address updated successfully"),
					HttpStatus.OK);

		}

		return new ResponseEntity<>(new MessageResponse(false, "vendor doesn't exist with this id"),
				HttpStatus.NOT_FOUND);

	}

	@Override
	public ResponseEntity<?> getPersonalDetails(Long vendorId) {

		if (vendorRepository.existsByVendorId(vendorId)) {
			Vendor vendor = vendorRepository.findByVendorId(vendorId);
			// Uses the same static converter as registration, with ids taken from the stored
			// vendor rather than from a request.
			VendorResponse vendorResponse = VendorUtilsService.convertToVendorResponse(vendor,
					vendor.getUser().getMemberId(), vendor.getCategory().getCategoryId());
			return new ResponseEntity<>(
					new GenericResponse<>(true, "Successfully get Vendor Personal Details", vendorResponse),
					HttpStatus.OK);

		}
		return new ResponseEntity<>(new MessageResponse(false, "user does not exist with this userId"),
				HttpStatus.NOT_FOUND);

	}

}
