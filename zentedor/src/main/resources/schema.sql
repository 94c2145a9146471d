-- Tables of the id core service (PostgreSQL). Spring runs this script on every start, so each
-- statement only creates what is missing. Names and columns are those of the repository SQL.
-- Pairs copied with "insert into X select * from Y" (X_attachment and X_attachment_trash, the
-- *_history_attachment and *_trash_attachment tables and their trash) keep the same column order;
-- the hsno of a *_history_attachment row so lands in *_history_id, which the purge deletes by.
-- Keys that inserts leave out (RETURNING) are serial; batch_id is only used by batchedQuery.

create table if not exists administrative_update_mtlb (
	administrative_update_mtlb_id bigserial primary key,
	national_id varchar,
	jobtitle varchar,
	address varchar,
	status integer,
	batch_id bigint
);
create table if not exists administrative_update_mtlb_attachment (
	id bigserial primary key,
	administrative_update_mtlb_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists administrative_update_mtlb_attachment_history (
	hsno bigserial primary key,
	id bigint,
	administrative_update_mtlb_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists administrative_update_mtlb_attachment_history_trash (
	hsno bigint primary key,
	id bigint,
	administrative_update_mtlb_id bigint,
	file_name varchar
);
create table if not exists administrative_update_mtlb_attachment_trash (
	id bigserial primary key,
	administrative_update_mtlb_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists administrative_update_mtlb_history (
	hsno bigserial primary key,
	administrative_update_mtlb_id bigint,
	national_id varchar,
	jobtitle varchar,
	address varchar,
	status integer,
	batch_id bigint
);
create table if not exists administrative_update_mtlb_history_attachment (
	id bigint primary key,
	file_name varchar,
	hsno bigint
);
create table if not exists administrative_update_mtlb_history_attachment_trash (
	id bigint primary key,
	file_name varchar,
	administrative_update_mtlb_history_id bigint
);
create table if not exists administrative_update_mtlb_history_trash (
	hsno bigint primary key,
	administrative_update_mtlb_id bigint,
	national_id varchar,
	jobtitle varchar,
	address varchar,
	status integer
);
create table if not exists administrative_update_mtlb_trash (
	administrative_update_mtlb_id bigserial primary key,
	national_id varchar,
	jobtitle varchar,
	address varchar,
	status integer,
	batch_id bigint
);
create table if not exists administrative_update_mtlb_trash_attachment (
	id bigint primary key,
	file_name varchar,
	administrative_update_mtlb_id bigint
);
create table if not exists administrative_update_mtlb_trash_attachment_trash (
	id bigint primary key,
	file_name varchar,
	administrative_update_mtlb_id bigint
);
create table if not exists audit_log (
	id bigserial primary key,
	user_id bigint,
	action_type varchar,
	action_time time,
	table_name varchar,
	row_pk bigint,
	batch_id bigint
);
create table if not exists audit_log_trash (
	id bigint primary key,
	user_id bigint,
	action_type varchar,
	action_time time,
	table_name varchar,
	row_pk bigint
);
create table if not exists civil_status_mtlb (
	civil_status_mtlb_id bigserial primary key,
	firstname varchar,
	middlename varchar,
	lastname varchar,
	gender integer,
	birthdate date,
	birth_day_known boolean,
	birth_month_known boolean,
	birthcountry bigint,
	father_id bigint,
	modher_id bigint,
	street_address varchar,
	phone_number varchar,
	email varchar,
	national_id varchar,
	occupation_id bigint,
	notes varchar,
	draft boolean,
	application_type integer,
	birth_year_estimated boolean,
	marital_status_id bigint,
	status integer,
	left_thumb bytea,
	left_index_finger bytea,
	left_middle_finger bytea,
	left_ring_finger bytea,
	left_pinky bytea,
	right_thumb bytea,
	right_index_finger bytea,
	right_middle_finger bytea,
	right_ring_finger bytea,
	right_pinky bytea,
	signature bytea,
	face bytea,
	city_address varchar,
	zip_code varchar,
	residence_country_id bigint,
	primary_citizenship bigint,
	other_citizenship_csv varchar,
	batch_id bigint
);
create table if not exists civil_status_mtlb_attachment (
	id bigserial primary key,
	civil_status_mtlb_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists civil_status_mtlb_attachment_history (
	hsno bigserial primary key,
	id bigint,
	civil_status_mtlb_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists civil_status_mtlb_attachment_history_trash (
	hsno bigint primary key,
	id bigint,
	civil_status_mtlb_id bigint,
	file_name varchar
);
create table if not exists civil_status_mtlb_attachment_trash (
	id bigserial primary key,
	civil_status_mtlb_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists civil_status_mtlb_history (
	hsno bigserial primary key,
	civil_status_mtlb_id bigint,
	firstname varchar,
	middlename varchar,
	lastname varchar,
	gender integer,
	birthdate date,
	birth_day_known boolean,
	birth_month_known boolean,
	birthcountry bigint,
	father_id bigint,
	modher_id bigint,
	street_address varchar,
	phone_number varchar,
	email varchar,
	national_id varchar,
	occupation_id bigint,
	notes varchar,
	draft boolean,
	application_type integer,
	birth_year_estimated boolean,
	marital_status_id bigint,
	status integer,
	left_thumb bytea,
	left_index_finger bytea,
	left_middle_finger bytea,
	left_ring_finger bytea,
	left_pinky bytea,
	right_thumb bytea,
	right_index_finger bytea,
	right_middle_finger bytea,
	right_ring_finger bytea,
	right_pinky bytea,
	signature bytea,
	face bytea,
	city_address varchar,
	zip_code varchar,
	residence_country_id bigint,
	primary_citizenship bigint,
	other_citizenship_csv varchar,
	batch_id bigint
);
create table if not exists civil_status_mtlb_history_attachment (
	id bigint primary key,
	file_name varchar,
	hsno bigint
);
create table if not exists civil_status_mtlb_history_attachment_trash (
	id bigint primary key,
	file_name varchar,
	civil_status_mtlb_history_id bigint
);
create table if not exists civil_status_mtlb_history_trash (
	hsno bigint primary key,
	civil_status_mtlb_id bigint,
	firstname varchar,
	middlename varchar,
	lastname varchar,
	gender integer,
	birthdate date,
	birth_day_known boolean,
	birth_month_known boolean,
	birthcountry bigint,
	father_id bigint,
	modher_id bigint,
	street_address varchar,
	phone_number varchar,
	email varchar,
	national_id varchar,
	occupation_id bigint,
	notes varchar,
	draft boolean,
	application_type integer,
	birth_year_estimated boolean,
	marital_status_id bigint,
	status integer,
	city_address varchar,
	zip_code varchar,
	residence_country_id bigint,
	primary_citizenship bigint,
	other_citizenship_csv varchar
);
create table if not exists civil_status_mtlb_trash (
	civil_status_mtlb_id bigserial primary key,
	firstname varchar,
	middlename varchar,
	lastname varchar,
	gender integer,
	birthdate date,
	birth_day_known boolean,
	birth_month_known boolean,
	birthcountry bigint,
	father_id bigint,
	modher_id bigint,
	street_address varchar,
	phone_number varchar,
	email varchar,
	national_id varchar,
	occupation_id bigint,
	notes varchar,
	draft boolean,
	application_type integer,
	birth_year_estimated boolean,
	marital_status_id bigint,
	status integer,
	left_thumb bytea,
	left_index_finger bytea,
	left_middle_finger bytea,
	left_ring_finger bytea,
	left_pinky bytea,
	right_thumb bytea,
	right_index_finger bytea,
	right_middle_finger bytea,
	right_pinky bytea,
	signature bytea,
	face bytea,
	city_address varchar,
	zip_code varchar,
	residence_country_id bigint,
	primary_citizenship bigint,
	other_citizenship_csv varchar,
	right_ring_finger bytea,
	batch_id bigint
);
create table if not exists civil_status_mtlb_trash_attachment (
	id bigint primary key,
	file_name varchar,
	civil_status_mtlb_id bigint
);
create table if not exists civil_status_mtlb_trash_attachment_trash (
	id bigint primary key,
	file_name varchar,
	civil_status_mtlb_id bigint
);
create table if not exists country_metadata (
	country_id bigserial primary key,
	country_name varchar,
	batch_id bigint
);
create table if not exists country_metadata_history (
	hsno bigserial primary key,
	country_id bigint,
	country_name varchar,
	batch_id bigint
);
create table if not exists country_metadata_history_trash (
	hsno bigint primary key,
	country_id bigint,
	country_name varchar
);
create table if not exists country_metadata_trash (
	country_id bigserial primary key,
	country_name varchar,
	batch_id bigint
);
create table if not exists i18n (
	id bigserial primary key,
	message_id varchar,
	locale_id varchar,
	domain_id varchar,
	value varchar,
	batch_id bigint
);
create table if not exists i18n_history (
	id bigint,
	message_id varchar,
	locale_id varchar,
	domain_id varchar,
	value varchar
);
create table if not exists i18n_trash (
	id bigint primary key,
	message_id varchar,
	locale_id varchar,
	domain_id varchar,
	value varchar
);
create table if not exists id_mtlb (
	id_mtlb_id bigserial primary key,
	renewal boolean,
	loss boolean,
	damaged boolean,
	stolen boolean,
	national_id varchar,
	notes varchar,
	draft boolean,
	first boolean,
	status integer,
	left_thumb bytea,
	left_index_finger bytea,
	left_middle_finger bytea,
	left_ring_finger bytea,
	left_pinky bytea,
	right_thumb bytea,
	right_index_finger bytea,
	right_middle_finger bytea,
	right_pinky bytea,
	firstname varchar,
	middlename varchar,
	lastname varchar,
	face bytea,
	signature bytea,
	mtlb_location varchar,
	requested_id_type bigint,
	right_ring_finger bytea,
	batch_id bigint
);
create table if not exists id_mtlb_attachment (
	id bigserial primary key,
	id_mtlb_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists id_mtlb_attachment_history (
	hsno bigserial primary key,
	id bigint,
	id_mtlb_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists id_mtlb_attachment_history_trash (
	hsno bigint primary key,
	id bigint,
	id_mtlb_id bigint,
	file_name varchar
);
create table if not exists id_mtlb_attachment_trash (
	id bigserial primary key,
	id_mtlb_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists id_mtlb_history (
	hsno bigserial primary key,
	id_mtlb_id bigint,
	renewal boolean,
	loss boolean,
	damaged boolean,
	stolen boolean,
	national_id varchar,
	notes varchar,
	draft boolean,
	first boolean,
	status integer,
	left_thumb bytea,
	left_index_finger bytea,
	left_middle_finger bytea,
	left_ring_finger bytea,
	left_pinky bytea,
	right_thumb bytea,
	right_index_finger bytea,
	right_middle_finger bytea,
	right_ring_finger bytea,
	right_pinky bytea,
	firstname varchar,
	middlename varchar,
	lastname varchar,
	face bytea,
	signature bytea,
	mtlb_location varchar,
	requested_id_type bigint,
	batch_id bigint
);
create table if not exists id_mtlb_history_attachment (
	id bigint primary key,
	file_name varchar,
	hsno bigint
);
create table if not exists id_mtlb_history_attachment_trash (
	id bigint primary key,
	file_name varchar,
	id_mtlb_history_id bigint
);
create table if not exists id_mtlb_history_trash (
	hsno bigint primary key,
	id_mtlb_id bigint,
	renewal boolean,
	loss boolean,
	damaged boolean,
	stolen boolean,
	national_id varchar,
	notes varchar,
	draft boolean,
	first boolean,
	status integer,
	firstname varchar,
	middlename varchar,
	lastname varchar,
	mtlb_location varchar,
	requested_id_type bigint
);
create table if not exists id_mtlb_trash (
	id_mtlb_id bigserial primary key,
	renewal boolean,
	loss boolean,
	damaged boolean,
	stolen boolean,
	national_id varchar,
	notes varchar,
	draft boolean,
	first boolean,
	status integer,
	left_thumb bytea,
	left_index_finger bytea,
	left_middle_finger bytea,
	left_ring_finger bytea,
	left_pinky bytea,
	right_thumb bytea,
	right_index_finger bytea,
	right_middle_finger bytea,
	right_ring_finger bytea,
	right_pinky bytea,
	firstname varchar,
	middlename varchar,
	lastname varchar,
	face bytea,
	signature bytea,
	mtlb_location varchar,
	requested_id_type bigint,
	batch_id bigint
);
create table if not exists id_mtlb_trash_attachment (
	id bigint primary key,
	file_name varchar,
	id_mtlb_id bigint
);
create table if not exists id_mtlb_trash_attachment_trash (
	id bigint primary key,
	file_name varchar,
	id_mtlb_id bigint
);
create table if not exists marital_status_metadata (
	marital_status_id bigserial primary key,
	civil_information_name varchar,
	batch_id bigint
);
create table if not exists marital_status_metadata_history (
	hsno bigserial primary key,
	marital_status_id bigint,
	civil_information_name varchar,
	batch_id bigint
);
create table if not exists marital_status_metadata_history_trash (
	hsno bigint primary key,
	marital_status_id bigint,
	civil_information_name varchar
);
create table if not exists marital_status_metadata_trash (
	marital_status_id bigserial primary key,
	civil_information_name varchar,
	batch_id bigint
);
create table if not exists mtlb_status_metadata (
	mtlb_status_id serial primary key,
	mtlb_status_name varchar,
	batch_id bigint
);
create table if not exists mtlb_status_metadata_history (
	hsno bigserial primary key,
	mtlb_status_id integer,
	mtlb_status_name varchar,
	batch_id bigint
);
create table if not exists mtlb_status_metadata_history_trash (
	hsno bigint primary key,
	mtlb_status_id integer,
	mtlb_status_name varchar
);
create table if not exists mtlb_status_metadata_trash (
	mtlb_status_id serial primary key,
	mtlb_status_name varchar,
	batch_id bigint
);
create table if not exists mtlb_type_metadata (
	mtlb_type_id serial primary key,
	mtlb_type_name varchar,
	batch_id bigint
);
create table if not exists mtlb_type_metadata_history (
	hsno bigserial primary key,
	mtlb_type_id integer,
	mtlb_type_name varchar,
	batch_id bigint
);
create table if not exists mtlb_type_metadata_history_trash (
	hsno bigint primary key,
	mtlb_type_id integer,
	mtlb_type_name varchar
);
create table if not exists mtlb_type_metadata_trash (
	mtlb_type_id serial primary key,
	mtlb_type_name varchar,
	batch_id bigint
);
create table if not exists occupation_metadata (
	occupation_id bigserial primary key,
	occupation_name varchar,
	batch_id bigint
);
create table if not exists occupation_metadata_history (
	hsno bigserial primary key,
	occupation_id bigint,
	occupation_name varchar,
	batch_id bigint
);
create table if not exists occupation_metadata_history_trash (
	hsno bigint primary key,
	occupation_id bigint,
	occupation_name varchar
);
create table if not exists occupation_metadata_trash (
	occupation_id bigserial primary key,
	occupation_name varchar,
	batch_id bigint
);
create table if not exists permission (
	id serial primary key,
	permission_name varchar,
	description varchar,
	batch_id bigint
);
create table if not exists permission_attachment (
	id bigserial primary key,
	permission_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists permission_attachment_history (
	hsno bigserial primary key,
	id bigint,
	permission_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists permission_attachment_history_trash (
	hsno bigint primary key,
	id bigint,
	permission_id bigint,
	file_name varchar
);
create table if not exists permission_attachment_trash (
	id bigserial primary key,
	permission_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists permission_history (
	hsno bigserial primary key,
	id integer,
	permission_name varchar,
	description varchar,
	batch_id bigint
);
create table if not exists permission_history_attachment (
	id bigint primary key,
	file_name varchar,
	hsno bigint
);
create table if not exists permission_history_attachment_trash (
	id bigint primary key,
	file_name varchar,
	permission_history_id bigint
);
create table if not exists permission_history_trash (
	hsno bigint primary key,
	id integer,
	permission_name varchar,
	description varchar
);
create table if not exists permission_trash (
	id serial primary key,
	permission_name varchar,
	description varchar,
	batch_id bigint
);
create table if not exists removal_mtlb (
	removal_mtlb_id bigserial primary key,
	national_id varchar,
	removal_type integer,
	notes varchar,
	status integer,
	requestor_national_id varchar,
	requestor_face bytea,
	requestor_fingerprint bytea,
	requestor_finger_which integer,
	requestor_phone varchar,
	requestor_email varchar,
	batch_id bigint
);
create table if not exists removal_mtlb_attachment (
	id bigserial primary key,
	removal_mtlb_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists removal_mtlb_attachment_history (
	hsno bigserial primary key,
	id bigint,
	removal_mtlb_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists removal_mtlb_attachment_history_trash (
	hsno bigint primary key,
	id bigint,
	removal_mtlb_id bigint,
	file_name varchar
);
create table if not exists removal_mtlb_attachment_trash (
	id bigserial primary key,
	removal_mtlb_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists removal_mtlb_history (
	hsno bigserial primary key,
	removal_mtlb_id bigint,
	national_id varchar,
	removal_type integer,
	notes varchar,
	status integer,
	requestor_national_id varchar,
	requestor_face bytea,
	requestor_fingerprint bytea,
	requestor_finger_which integer,
	requestor_phone varchar,
	requestor_email varchar,
	batch_id bigint
);
create table if not exists removal_mtlb_history_attachment (
	id bigint primary key,
	file_name varchar,
	hsno bigint
);
create table if not exists removal_mtlb_history_attachment_trash (
	id bigint primary key,
	file_name varchar,
	removal_mtlb_history_id bigint
);
create table if not exists removal_mtlb_history_trash (
	hsno bigint primary key,
	removal_mtlb_id bigint,
	national_id varchar,
	removal_type integer,
	notes varchar,
	status integer,
	requestor_national_id varchar,
	requestor_finger_which integer,
	requestor_phone varchar,
	requestor_email varchar
);
create table if not exists removal_mtlb_trash (
	removal_mtlb_id bigserial primary key,
	national_id varchar,
	removal_type integer,
	notes varchar,
	status integer,
	requestor_national_id varchar,
	requestor_face bytea,
	requestor_fingerprint bytea,
	requestor_finger_which integer,
	requestor_phone varchar,
	requestor_email varchar,
	batch_id bigint
);
create table if not exists removal_mtlb_trash_attachment (
	id bigint primary key,
	file_name varchar,
	removal_mtlb_id bigint
);
create table if not exists removal_mtlb_trash_attachment_trash (
	id bigint primary key,
	file_name varchar,
	removal_mtlb_id bigint
);
create table if not exists role (
	id serial primary key,
	role_name varchar,
	description varchar,
	batch_id bigint
);
create table if not exists role_attachment (
	id bigserial primary key,
	role_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists role_attachment_history (
	hsno bigserial primary key,
	id bigint,
	role_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists role_attachment_history_trash (
	hsno bigint primary key,
	id bigint,
	role_id bigint,
	file_name varchar
);
create table if not exists role_attachment_trash (
	id bigserial primary key,
	role_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists role_history (
	hsno bigserial primary key,
	id integer,
	role_name varchar,
	description varchar,
	batch_id bigint
);
create table if not exists role_history_attachment (
	id bigint primary key,
	file_name varchar,
	hsno bigint
);
create table if not exists role_history_attachment_trash (
	id bigint primary key,
	file_name varchar,
	role_history_id bigint
);
create table if not exists role_history_trash (
	hsno bigint primary key,
	id integer,
	role_name varchar,
	description varchar
);
create table if not exists role_trash (
	id serial primary key,
	role_name varchar,
	description varchar,
	batch_id bigint
);
create table if not exists role_trash_attachment (
	id bigint primary key,
	file_name varchar
);
create table if not exists role_trash_attachment_trash (
	id bigint primary key,
	file_name varchar
);
create table if not exists user_login (
	id bigserial primary key,
	username varchar,
	password varchar,
	active boolean,
	approved boolean,
	draft boolean,
	batch_id bigint
);
create table if not exists user_login_attachment (
	id bigserial primary key,
	user_login_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists user_login_attachment_history (
	hsno bigserial primary key,
	id bigint,
	user_login_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists user_login_attachment_history_trash (
	hsno bigint primary key,
	id bigint,
	user_login_id bigint,
	file_name varchar
);
create table if not exists user_login_attachment_trash (
	id bigserial primary key,
	user_login_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists user_login_history (
	hsno bigserial primary key,
	id bigint,
	username varchar,
	password varchar,
	active boolean,
	approved boolean,
	draft boolean,
	batch_id bigint
);
create table if not exists user_login_history_attachment (
	id bigint primary key,
	file_name varchar,
	hsno bigint
);
create table if not exists user_login_history_attachment_trash (
	id bigint primary key,
	file_name varchar,
	user_login_history_id bigint
);
create table if not exists user_login_history_trash (
	hsno bigint primary key,
	id bigint,
	username varchar,
	password varchar,
	active boolean,
	approved boolean,
	draft boolean
);
create table if not exists user_login_trash (
	id bigserial primary key,
	username varchar,
	password varchar,
	active boolean,
	approved boolean,
	draft boolean,
	batch_id bigint
);
create table if not exists vital_records (
	vital_records_id bigserial primary key,
	firstname varchar,
	middlename varchar,
	lastname varchar,
	gender integer,
	birthdate date,
	birth_day_known boolean,
	birth_month_known boolean,
	birth_year_estimated boolean,
	birthcountry bigint,
	father_id bigint,
	mother_id bigint,
	address varchar,
	phone_number varchar,
	email varchar,
	national_id varchar,
	occupation_id bigint,
	notes varchar,
	draft boolean,
	marital_status_id bigint,
	jobtitle varchar,
	citizenship_id bigint,
	batch_id bigint
);
create table if not exists vital_records_attachment (
	id bigserial primary key,
	vital_records_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists vital_records_attachment_history (
	hsno bigserial primary key,
	id bigint,
	vital_records_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists vital_records_attachment_history_trash (
	hsno bigint primary key,
	id bigint,
	vital_records_id bigint,
	file_name varchar
);
create table if not exists vital_records_attachment_trash (
	id bigserial primary key,
	vital_records_id bigint,
	file_name varchar,
	content bytea,
	batch_id bigint
);
create table if not exists vital_records_history (
	hsno bigserial primary key,
	vital_records_id bigint,
	firstname varchar,
	middlename varchar,
	lastname varchar,
	gender integer,
	birthdate date,
	birth_day_known boolean,
	birth_month_known boolean,
	birth_year_estimated boolean,
	birthcountry bigint,
	father_id bigint,
	mother_id bigint,
	address varchar,
	phone_number varchar,
	email varchar,
	national_id varchar,
	occupation_id bigint,
	notes varchar,
	draft boolean,
	marital_status_id bigint,
	jobtitle varchar,
	citizenship_id bigint,
	batch_id bigint
);
create table if not exists vital_records_history_attachment (
	id bigint primary key,
	file_name varchar,
	hsno bigint
);
create table if not exists vital_records_history_attachment_trash (
	id bigint primary key,
	file_name varchar,
	vital_records_history_id bigint
);
create table if not exists vital_records_history_trash (
	hsno bigint primary key,
	vital_records_id bigint,
	firstname varchar,
	middlename varchar,
	lastname varchar,
	gender integer,
	birthdate date,
	birth_day_known boolean,
	birth_month_known boolean,
	birth_year_estimated boolean,
	birthcountry bigint,
	father_id bigint,
	mother_id bigint,
	address varchar,
	phone_number varchar,
	email varchar,
	national_id varchar,
	occupation_id bigint,
	notes varchar,
	draft boolean,
	marital_status_id bigint,
	jobtitle varchar,
	citizenship_id bigint
);
create table if not exists vital_records_trash (
	vital_records_id bigserial primary key,
	firstname varchar,
	middlename varchar,
	lastname varchar,
	gender integer,
	birthdate date,
	birth_day_known boolean,
	birth_month_known boolean,
	birth_year_estimated boolean,
	birthcountry bigint,
	father_id bigint,
	mother_id bigint,
	address varchar,
	phone_number varchar,
	email varchar,
	national_id varchar,
	occupation_id bigint,
	notes varchar,
	draft boolean,
	marital_status_id bigint,
	jobtitle varchar,
	citizenship_id bigint,
	batch_id bigint
);
create table if not exists vital_records_trash_attachment (
	id bigint primary key,
	file_name varchar,
	vital_records_id bigint
);
create table if not exists vital_records_trash_attachment_trash (
	id bigint primary key,
	file_name varchar,
	vital_records_id bigint
);
create table if not exists user_login_role (
	user_login_id bigint not null,
	role_id integer not null,
	primary key (user_login_id, role_id)
);
create table if not exists role_permission (
	role_id integer not null,
	permission_id integer not null,
	primary key (role_id, permission_id)
);
