/*
 * Entity for one stored banner: an image URL plus an int slot code, with a database-generated id
 * in banner_image_id.
 */
package com.belredex.tronixpay.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Data
@AllArgsConstructor
@NoArgsConstructor
@Table(name = "banner_image")
public class BannerImage {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "banner_image_id")
	private Long bannerImageId;

	private String imageUrl;

	// position: 1 header, 2 sub header, 3 footer, 4 sub footer
	private int type;
}
