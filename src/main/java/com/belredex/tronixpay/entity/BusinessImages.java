/*
 * JPA entity for the business_images table. Each row stores one image URL and links many-to-one to
 * a Vendor through the vendor_id column, so one vendor can own several images.
 */
package com.belredex.tronixpay.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Data
@AllArgsConstructor
@NoArgsConstructor
@Table(name = "business_images")
public class BusinessImages {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "business_images_id")
	private Long businessImagesId;
	
	private String imageUrl;
	
	 /**
	  * Loaded lazily, so vendor stays a Hibernate proxy until first accessed. The Jackson ignore
	  * list drops the proxy's internal fields when this entity is serialized.
	  */
	 @ManyToOne(fetch = FetchType.LAZY)
	    @JoinColumn(name = "vendor_id", referencedColumnName = "vendor_id")
	 @JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
	    private Vendor vendor;
}
